// Stand-in for the HYKB sign-in SDK: the signed-in user and token.
package login;

public final class LoginResult {
    private final String userId, token;

    LoginResult(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }

    public String getUserId() { return userId; }

    public String getToken() { return token; }

    @Override
    public String toString() { return "LoginResult{userId=" + userId + ", token=" + token + "}"; }
}
