package ai.welneren;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ContactEntry;
import unnamed.OneArgFunction;
import unnamed.RelationNames;

/** The person lookup that document and assistant queries use: relation words, then pinyin. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactMatchTest {
    private static final OneArgFunction SAME = new OneArgFunction() {
        @Override
        public Object invoke(Object contact) {
            return contact;
        }
    };

    private final ContactEntry mother = new ContactEntry("王芳", "", "妈妈");
    private final ContactEntry brother = new ContactEntry("张伟", "阿伟", "哥哥");
    private final List<ContactEntry> people = Arrays.asList(mother, brother);

    @Test
    public void findsPeopleByRelationAndByPinyin() {
        // 兄弟姐妹 is a collective word that covers 哥哥 (the relation table).
        assertEquals(Collections.singletonList(brother), RelationNames.findMatchingContacts("兄弟姐妹", people, SAME));
        // Latin letters match the start of a name's pinyin or its initials.
        assertEquals(Collections.singletonList(brother), RelationNames.findMatchingContacts("zhangw", people, SAME));
        assertEquals(Collections.singletonList(mother), RelationNames.findMatchingContacts("wf", people, SAME));
        // The user's own words match nobody.
        assertEquals(Collections.emptyList(), RelationNames.findMatchingContacts("我", people, SAME));
    }
}
