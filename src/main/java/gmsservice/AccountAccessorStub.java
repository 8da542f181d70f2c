package gmsservice;

/** The IAccountAccessor stub class; readers touch its marker before looking up a local accessor. */
public final class AccountAccessorStub {
    public static int marker;

    private AccountAccessorStub() {
    }
}
