/*
 * Checks by reflection that every public field of each nested class of R holds an int id whose top
 * byte is 0x7f and whose second byte matches across the class but differs between classes, and
 * that no id appears twice.
 */
package io.teldezo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdNamesOneResourceOfItsOwnType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field fixes the class's type byte from bits 16 to 23; for example,
            // 0x7f0a0003 shifted right by 16 gives 0x7f0a, which masks to 0x0a.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue("type byte shared: " + type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, (id >> 16) & 0xff);
                assertTrue("id repeated: " + name, ids.add(id));
            }
        }
        assertTrue("R holds no resource types", types.size() > 0);
    }
}
