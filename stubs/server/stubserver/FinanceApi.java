/*
 * Stand-in API server (stubs/): the endpoints of the finance screens, answered from stubs/data.
 */
package stubserver;

final class FinanceApi {
    private FinanceApi() {
    }

    static void register(StubServer s) {
    }
}
