/*
 * Stand-in API server (stubs/): the endpoints of the bus screens, answered from stubs/data.
 */
package stubserver;

final class BusApi {
    private BusApi() {
    }

    static void register(StubServer s) {
    }
}
