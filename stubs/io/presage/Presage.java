// Stand-in for the Ogury (Presage) SDK's entry class io.presage.Presage.
package io.presage;

public final class Presage {
    private static final Presage instance = new Presage();

    private Presage() {
    }

    public static Presage getInstance() {
        return instance;
    }
}
