/*
 * Stateless singleton, created eagerly, returned by getInstance.
 */
package app.net.callback;

public class SharedInstance {

    public static final SharedInstance INSTANCE = new SharedInstance();

    public static SharedInstance getInstance() {
        return INSTANCE;
    }

}
