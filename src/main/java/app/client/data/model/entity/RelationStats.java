/*
 * Gson-mapped counts read through plain getters. The guard count arrives as an int, while the
 * follow and fans counts are kept as the strings sent under "follows" and "funs".
 */
package app.client.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** How many users guard, follow and are fans of a user. */
public class RelationStats implements Serializable {

    @SerializedName("guards")
    public int guardCount;
    @SerializedName("follows")
    public String followCount;
    @SerializedName("funs")
    public String fansCount;

    public int getGuardCount() {
        return guardCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getFansCount() {
        return fansCount;
    }
}
