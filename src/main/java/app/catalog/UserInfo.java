/*
 * Holds an account's status, an optional expiry, its maximum and active connection counts as text,
 * and a trial flag. Equality compares all five fields.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {

    public final String status;

    /**
     * A boxed Long so that it can be null, and then it adds 0 to the hash.
     */
    public final Long expDate;

    /**
     * Stored as text and compared by string equality, so "2" and "02" differ.
     */
    public final String maxConnections;

    public final String activeConnections;

    public final boolean isTrial;

    public UserInfo(String status, Long expDate, String maxConnections, String activeConnections, boolean isTrial) {
        this.status = status;
        this.expDate = expDate;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
        this.isTrial = isTrial;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) other;
        if (!Intrinsics.areEqual(this.status, userInfo.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expDate, userInfo.expDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxConnections, userInfo.maxConnections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeConnections, userInfo.activeConnections)) {
            return false;
        }
        // Primitive boolean comparison, done last after the four reference fields.
        return this.isTrial == userInfo.isTrial;
    }

    @Override
    public int hashCode() {
        int hash = this.status.hashCode() * 31;
        Long expDate = this.expDate;
        // status, maxConnections and activeConnections are dereferenced directly, so they must be
        // non-null. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (((hash + (expDate == null ? 0 : expDate.hashCode())) * 31 + this.maxConnections.hashCode()) * 31 + this.activeConnections.hashCode()) * 31
                + (this.isTrial ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "UserInfo(status=" + this.status + ", expDate=" + this.expDate + ", maxConnections=" + this.maxConnections
                + ", activeConnections=" + this.activeConnections + ", isTrial=" + this.isTrial + ")";
    }
}
