package com.torvibex.component.account.state;

import com.evrivo.dictionaries.account.AccountStorage;

/**
 * Whether the stored account is signed in: it is while it holds a session token.
 */
public enum AccountState {
    SIGNED_IN, SIGNED_OUT;

    public static AccountState of(AccountStorage storage) {
        return storage.getToken() != null ? SIGNED_IN : SIGNED_OUT;
    }

    public boolean isSignedOut() {
        return this == SIGNED_OUT;
    }
}
