/*
 * Holds a sign-in answer exactly as the constructor receives it: a version code, the account, an
 * int value and the signed-in account. Parceling goes through the shared creator.
 */
package gmsservice;

import android.accounts.Account;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** The account a sign-in answered with: the account, a value and the signed-in account. */
public final class AccountResponse {
    /**
     * The number 0 picks this type in the shared creator.
     */
    public static final Parcelable.Creator<AccountResponse> CREATOR = new GeneratedParcelCreator(0);
    public final int versionCode;
    public final Account account;
    public final int value;
    public final GoogleSignInAccount signInAccount;

    public AccountResponse(int versionCode, Account account, int value, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.value = value;
        this.signInAccount = signInAccount;
    }
}
