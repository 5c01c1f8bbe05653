/*
 * Lists special day-off kinds, each carrying a fixed integer id. The ids skip values, so ordinal()
 * differs from id: SICK_LEAVE has ordinal 7 but id 19.
 */
package com.sun.wsm.util.type;

public enum SpecialDayOffSettingType {
    LEAVE_FOR_MARRIAGE(2, "Leave for marriage"),
    LEAVE_FOR_CHILD_MARRIAGE(3, "Leave for child 's marriage"),
    MATERNITY_LEAVE(6, "Maternity leave"),
    LEAVE_FOR_CARE_OF_SICK_CHILD(9, "Leave for care of sick child"),
    FUNERAL_LEAVE(10, "Funeral leave"),
    WIFE_LABOR_LEAVE(14, "Wife’s labor leave"),
    MISCARRIAGE_LEAVE(17, "Miscarriage leave"),
    SICK_LEAVE(19, "Sick leave"),
    PREGNANCY_EXAMINATION_LEAVE(22, "Pregnancy examination leave");

    public final int id;

    SpecialDayOffSettingType(int id, String name) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
