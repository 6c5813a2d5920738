/*
 * Carries three text fields that Gson fills from the JSON keys describe, describe_two and
 * describe_two_target.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class DescribeInfo {
    @SerializedName("describe")
    public String describe;
    @SerializedName("describe_two")
    public String describeTwo;
    @SerializedName("describe_two_target")
    public String describeTwoTarget;
}
