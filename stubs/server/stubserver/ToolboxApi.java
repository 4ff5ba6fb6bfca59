/*
 * Stand-in API server (stubs/): the endpoints of the toolbox screens, answered from stubs/data.
 */
package stubserver;

final class ToolboxApi {
    private ToolboxApi() {
    }

    static void register(StubServer s) {
    }
}
