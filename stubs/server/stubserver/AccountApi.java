/*
 * Stand-in API server (stubs/): the endpoints of the account screens, answered from stubs/data.
 */
package stubserver;

final class AccountApi {
    private AccountApi() {
    }

    static void register(StubServer s) {
    }
}
