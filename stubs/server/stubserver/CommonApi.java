/*
 * Stand-in API server (stubs/): the endpoints of the common screens, answered from stubs/data.
 */
package stubserver;

final class CommonApi {
    private CommonApi() {
    }

    static void register(StubServer s) {
    }
}
