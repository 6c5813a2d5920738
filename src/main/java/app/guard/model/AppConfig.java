package app.guard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The greeting popup (nearby/fullscreen/say_hello.php): users to greet and the greeting lines to
 * pick from.
 */
public class AppConfig {

    @SerializedName("users")
    public List<GreetUserItem> greetUsers;
    @SerializedName("contents")
    public List<String> greetContents;
}
