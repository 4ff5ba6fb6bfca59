/*
 * Stand-in API server (stubs/): the endpoints of the study screens, answered from stubs/data.
 */
package stubserver;

final class StudyApi {
    private StudyApi() {
    }

    static void register(StubServer s) {
    }
}
