package core.app.main.login.callback;

/**
 * A login form asks its host to show the other form (1 code login, 2 password login).
 */
public interface LoginListener {

    void switchLoginType(int who);
}
