package app.user;

/**
 * The signed-in user's profile as the SDK services hand it out (copied from UserRepository's user).
 */
public class SdkState {
    public String userId;
    public String name;
    public String nickname;
    public String icon;
    public String mobile;
    public String idCard;
    public String shareCode;
    public String extraInfo;
    public boolean newMember;
    public int wechatBound;
    public int alipayBound;

    /** Signed in once the backend has given the user an id. */
    public boolean isLoggedIn() {
        // An empty id counts as signed out, the same as null.
        return userId != null && !userId.isEmpty();
    }
}
