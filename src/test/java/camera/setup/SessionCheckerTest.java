package camera.setup;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SessionCheckerTest {
    // Robolectric's CameraManager gives no CameraDeviceSetup, so only kind-0 chains run here.
    @Test
    public void checkerChainGivesZeroWhenNoCheckerAnswers() throws Exception {
        SessionChecker empty = new SessionChecker(new ArrayList<>());
        assertEquals(0, empty.checkSession(null).deadKeyState);
        assertEquals(0, new SessionChecker(new ArrayList<>(List.of(empty, empty))).checkSession(null).deadKeyState);
    }
}
