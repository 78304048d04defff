// Stand-in for the HYKB sign-in SDK: the sign-in callback.
package login;

public interface LoginListener {
    void onSuccess(LoginResult result);

    void onFailed(int code, String message);
}
