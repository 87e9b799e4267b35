package vch.qqf.common;

/**
 * Callback the SDK's privacy hooks take (PrivacyCallbackDefaults never calls it).
 */
public interface QfqCommonCallback {
}
