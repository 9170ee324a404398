/*
 * Holds an account name that must be non-empty, compares and hashes by that name alone, and prints
 * a fixed placeholder instead of the name.
 */
package app.sdk.bridge;

import android.text.TextUtils;

import java.util.Arrays;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps a non-empty account name.
 */
public final class AccountId {
    static {
        new AccountId("@@ContextManagerNullAccount@@");
    }

    public final String accountName;

    public AccountId(String accountName) {
        // Throws before assignment, so no instance can exist with a null or empty name.
        Preconditions.checkNotEmpty(accountName);
        this.accountName = accountName;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AccountId)) {
            return false;
        }
        AccountId other = (AccountId) that;
        return TextUtils.equals(accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        // Hashing the same single field that equals compares keeps equal ids in the same hash
        // bucket.
        return Arrays.hashCode(new Object[]{accountName});
    }

    @Override
    public final String toString() {
        return "#account#";
    }
}
