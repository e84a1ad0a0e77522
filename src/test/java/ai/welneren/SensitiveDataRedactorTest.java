package ai.welneren;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import unnamed.Attachment;
import unnamed.SecretMatch;
import unnamed.SensitiveDataRedactor;

/** Secrets typed into the chat are found by kind and masked before the text leaves the device. */
public class SensitiveDataRedactorTest {

    @Test
    public void secretsAreMaskedAndQuestionsLeftAlone() {
        assertEquals("我的密码是••••••，记住", SensitiveDataRedactor.redact("我的密码是hunter22，记住"));
        List matches = SensitiveDataRedactor.findSensitiveMatches("api_key=sk-123456 pwd: abcd");
        assertEquals(2, matches.size());
        assertEquals(Attachment.apiKey, ((SecretMatch) matches.get(0)).type);
        assertEquals("sk-123456", ((SecretMatch) matches.get(0)).text);
        assertEquals(Attachment.password, ((SecretMatch) matches.get(1)).type);
        // A question about a password, or a value too short to be one, is not a secret.
        assertEquals("密码是多少来着", SensitiveDataRedactor.redact("密码是多少来着"));
        assertEquals("pwd=abc", SensitiveDataRedactor.redact("pwd=abc"));
    }
}
