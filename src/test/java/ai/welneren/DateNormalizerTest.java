package ai.welneren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import unnamed.DateNormalizer;

/** Dates typed or imported in several forms are read through the Kotlin regex joins. */
public class DateNormalizerTest {

    @Test
    public void dateFormsAreNormalized() {
        assertEquals("03-07", DateNormalizer.normalizeDate(" --0307 "));
        assertEquals("03-07", DateNormalizer.normalizeDate("--03-07"));
        assertEquals("1990-03-07", DateNormalizer.normalizeDate("1990-03-07T08:00"));
        assertNull(DateNormalizer.normalizeDate("07.03.1990"));
    }
}
