/*
 * Stand-in API server (stubs/): the endpoints of the fund screens, answered from stubs/data.
 */
package stubserver;

final class FundApi {
    private FundApi() {
    }

    static void register(StubServer s) {
    }
}
