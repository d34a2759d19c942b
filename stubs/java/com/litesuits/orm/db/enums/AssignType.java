// Stand-in for LiteOrm (not served by any registry): how a key gets its value.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The database numbers new rows; the number is written back into the entity. */
    AUTO_INCREMENT,
    /** The entity sets the key itself. */
    BY_MYSELF
}
