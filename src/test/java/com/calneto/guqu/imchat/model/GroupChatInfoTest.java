/*
 * Round-trips a GroupChatInfo holding one GroupPersonBean through Java object serialization in
 * memory, as an intent extra would, and reads the member back.
 */
package com.calneto.guqu.imchat.model;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The group info the settings screen hands GroupNoticeActivity as a serializable extra. */
public class GroupChatInfoTest {

    @Test
    public void aGroupWithMembersGoesThroughSerialization() throws Exception {
        GroupPersonBean member = new GroupPersonBean();
        member.setNickname("王老师");
        GroupChatInfo info = new GroupChatInfo();
        info.setGroup_members(Collections.singletonList(member));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info);
        }
        GroupChatInfo read = (GroupChatInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // The nickname set before writing is read back through getPerson_name, so after
        // deserialization both accessors must give the same value.
        assertEquals("王老师", read.getGroup_members().get(0).getPerson_name());
    }
}
