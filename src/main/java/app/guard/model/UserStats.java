/*
 * Gson holder for a user's account figures, not stored in Realm. It has a gold balance, vip and
 * task flags as strings, a say-hello count as an int, and income display data in the nested
 * IncomeDetail from "my_income".
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class UserStats  {

    @SerializedName("gold_balance")
    public String goldBalance;

    @SerializedName("is_vip")
    public String vip;

    @SerializedName("my_income")
    public IncomeDetail myIncome;

    @SerializedName("has_done_task")
    public String hasDoneTask;

    /**
     * An int, so a reply without "my_say_hello_dot" leaves 0.
     */
    @SerializedName("my_say_hello_dot")
    public int sayHelloDot;

    public static class IncomeDetail {

        @SerializedName("speed")
        public String speed;

        @SerializedName("icon")
        public String icon;

        @SerializedName("bg")
        public String bg;

        @SerializedName("shell")
        public String shell;

        @SerializedName("evaluation")
        public String evaluation;
    }
}
