package interceptor;

/**
 * What a SplashConfig may hold to intercept the splash (setIntercept). Nothing in the app sets
 * one, so it declares nothing.
 */
public interface NotificationManager2 {
}
