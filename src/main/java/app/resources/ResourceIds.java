/*
 * Holds fixed lookup data and no behavior: each STYLEABLE_N field is an int array of ids, and each
 * STYLEABLE_N_ATTR_K field holds the plain number K, the position to read inside STYLEABLE_N. A
 * caller pairs the two itself; for example, STYLEABLE_4[STYLEABLE_4_ATTR_2] yields 2130968668.
 * There are no methods, no instances (the class is abstract) and no state beyond these static
 * finals. The same id can appear in several arrays at different positions, so an index only has
 * meaning against the array named in its prefix. Some arrays have no index constants, and some
 * positions inside other arrays are skipped.
 */
package app.resources;

/**
 * Android styleable tables: arrays of attribute ids, and the indexes of single attributes
 * within those arrays.
 */
public abstract class ResourceIds {
    // Indexes of attributes within the arrays below.
public static final int STYLEABLE_4_ATTR_0=0;
/**
 * Together with ATTR_0 just above, this run names every position of STYLEABLE_4, which has 28
 * entries, so ATTR_27 is its last valid index. Each constant is a literal position, not an id.
 * Because these are compile-time constants, Java copies their values into the code that uses them.
 * If an entry is inserted into or removed from the array, the later constants must be renumbered,
 * and every class that reads them must be recompiled.
 */
public static final int STYLEABLE_4_ATTR_1=1;
public static final int STYLEABLE_4_ATTR_2=2;
public static final int STYLEABLE_4_ATTR_3=3;
public static final int STYLEABLE_4_ATTR_4=4;
public static final int STYLEABLE_4_ATTR_5=5;
public static final int STYLEABLE_4_ATTR_6=6;
public static final int STYLEABLE_4_ATTR_7=7;
public static final int STYLEABLE_4_ATTR_8=8;
public static final int STYLEABLE_4_ATTR_9=9;
public static final int STYLEABLE_4_ATTR_10=10;
public static final int STYLEABLE_4_ATTR_11=11;
public static final int STYLEABLE_4_ATTR_12=12;
public static final int STYLEABLE_4_ATTR_13=13;
public static final int STYLEABLE_4_ATTR_14=14;
public static final int STYLEABLE_4_ATTR_15=15;
public static final int STYLEABLE_4_ATTR_16=16;
/**
 * Highest index for STYLEABLE_4: it reads the last entry, 2130970044. Any larger index would throw
 * ArrayIndexOutOfBoundsException.
 */
public static final int STYLEABLE_4_ATTR_17=17;
public static final int STYLEABLE_4_ATTR_18=18;
public static final int STYLEABLE_4_ATTR_19=19;
public static final int STYLEABLE_4_ATTR_20=20;
public static final int STYLEABLE_4_ATTR_21=21;
public static final int STYLEABLE_4_ATTR_22=22;
public static final int STYLEABLE_4_ATTR_23=23;
public static final int STYLEABLE_4_ATTR_24=24;
public static final int STYLEABLE_4_ATTR_25=25;
public static final int STYLEABLE_4_ATTR_26=26;
public static final int STYLEABLE_4_ATTR_27=27;
/**
 * STYLEABLE_8 has 25 entries. This run names positions 0 through 22 and then 24; no constant is
 * given for position 23, which holds 2130969717.
 */
public static final int STYLEABLE_8_ATTR_0=0;
public static final int STYLEABLE_8_ATTR_1=1;
public static final int STYLEABLE_8_ATTR_2=2;
public static final int STYLEABLE_8_ATTR_3=3;
public static final int STYLEABLE_8_ATTR_4=4;
public static final int STYLEABLE_8_ATTR_5=5;
public static final int STYLEABLE_8_ATTR_6=6;
public static final int STYLEABLE_8_ATTR_7=7;
public static final int STYLEABLE_8_ATTR_8=8;
public static final int STYLEABLE_8_ATTR_9=9;
public static final int STYLEABLE_8_ATTR_10=10;
public static final int STYLEABLE_8_ATTR_11=11;
public static final int STYLEABLE_8_ATTR_12=12;
public static final int STYLEABLE_8_ATTR_13=13;
public static final int STYLEABLE_8_ATTR_14=14;
public static final int STYLEABLE_8_ATTR_15=15;
public static final int STYLEABLE_8_ATTR_16=16;
public static final int STYLEABLE_8_ATTR_17=17;
public static final int STYLEABLE_8_ATTR_18=18;
public static final int STYLEABLE_8_ATTR_19=19;
public static final int STYLEABLE_8_ATTR_20=20;
public static final int STYLEABLE_8_ATTR_21=21;
/**
 * ATTR_22 reads 2130969706. The next entry, 2130969717, has no constant of its own.
 */
public static final int STYLEABLE_8_ATTR_22=22;
/**
 * Skips from 22 to 24. The value is still the literal position, so this reads the last entry of
 * STYLEABLE_8, 2130969730, not the 24th named attribute.
 */
public static final int STYLEABLE_8_ATTR_24=24;
/**
 * STYLEABLE_9 has 11 entries, but only its first position has a name here. It reads 2130968752.
 */
public static final int STYLEABLE_9_ATTR_0=0;
/**
 * STYLEABLE_10 has 42 entries. Its constants cover 0, 1, 3 through 37, and 39 through 41.
 * Positions 2 (16842904) and 38 (2130969717) have no name.
 */
public static final int STYLEABLE_10_ATTR_0=0;
public static final int STYLEABLE_10_ATTR_1=1;
/**
 * Follows ATTR_1 with no ATTR_2 between them. Because the value is the position, ATTR_3 still
 * reads the fourth entry, 16842923.
 */
public static final int STYLEABLE_10_ATTR_3=3;
public static final int STYLEABLE_10_ATTR_4=4;
public static final int STYLEABLE_10_ATTR_5=5;
public static final int STYLEABLE_10_ATTR_6=6;
public static final int STYLEABLE_10_ATTR_7=7;
public static final int STYLEABLE_10_ATTR_8=8;
public static final int STYLEABLE_10_ATTR_9=9;
public static final int STYLEABLE_10_ATTR_10=10;
public static final int STYLEABLE_10_ATTR_11=11;
public static final int STYLEABLE_10_ATTR_12=12;
public static final int STYLEABLE_10_ATTR_13=13;
public static final int STYLEABLE_10_ATTR_14=14;
public static final int STYLEABLE_10_ATTR_15=15;
public static final int STYLEABLE_10_ATTR_16=16;
public static final int STYLEABLE_10_ATTR_17=17;
public static final int STYLEABLE_10_ATTR_18=18;
public static final int STYLEABLE_10_ATTR_19=19;
public static final int STYLEABLE_10_ATTR_20=20;
public static final int STYLEABLE_10_ATTR_21=21;
public static final int STYLEABLE_10_ATTR_22=22;
public static final int STYLEABLE_10_ATTR_23=23;
public static final int STYLEABLE_10_ATTR_24=24;
public static final int STYLEABLE_10_ATTR_25=25;
public static final int STYLEABLE_10_ATTR_26=26;
public static final int STYLEABLE_10_ATTR_27=27;
public static final int STYLEABLE_10_ATTR_28=28;
public static final int STYLEABLE_10_ATTR_29=29;
public static final int STYLEABLE_10_ATTR_30=30;
public static final int STYLEABLE_10_ATTR_31=31;
public static final int STYLEABLE_10_ATTR_32=32;
public static final int STYLEABLE_10_ATTR_33=33;
public static final int STYLEABLE_10_ATTR_34=34;
public static final int STYLEABLE_10_ATTR_35=35;
public static final int STYLEABLE_10_ATTR_36=36;
/**
 * ATTR_37 reads 2130969706. Position 38 is left unnamed before ATTR_39 resumes.
 */
public static final int STYLEABLE_10_ATTR_37=37;
/**
 * Resumes after the skipped position 38 and reads 2130969736.
 */
public static final int STYLEABLE_10_ATTR_39=39;
public static final int STYLEABLE_10_ATTR_40=40;
/**
 * Last index of STYLEABLE_10. It reads 2130969938.
 */
public static final int STYLEABLE_10_ATTR_41=41;
/**
 * STYLEABLE_13 has two entries, and both are named here.
 */
public static final int STYLEABLE_13_ATTR_0=0;
public static final int STYLEABLE_13_ATTR_1=1;
/**
 * Names all three positions of STYLEABLE_14. Its middle entry, 2130969454, is also the only entry
 * of STYLEABLE_52, where it sits at position 0 instead of 1.
 */
public static final int STYLEABLE_14_ATTR_0=0;
public static final int STYLEABLE_14_ATTR_1=1;
public static final int STYLEABLE_14_ATTR_2=2;
/**
 * Names both positions of STYLEABLE_19. Position 0 holds 2130968690, the same id as
 * STYLEABLE_21[0].
 */
public static final int STYLEABLE_19_ATTR_0=0;
public static final int STYLEABLE_19_ATTR_1=1;
/**
 * STYLEABLE_20 has 17 entries. Constants exist for 0 through 12, then 15 and 16. Positions 13
 * (2130969706) and 14 (2130969717) are unnamed.
 */
public static final int STYLEABLE_20_ATTR_0=0;
public static final int STYLEABLE_20_ATTR_1=1;
public static final int STYLEABLE_20_ATTR_2=2;
public static final int STYLEABLE_20_ATTR_3=3;
public static final int STYLEABLE_20_ATTR_4=4;
public static final int STYLEABLE_20_ATTR_5=5;
public static final int STYLEABLE_20_ATTR_6=6;
public static final int STYLEABLE_20_ATTR_7=7;
public static final int STYLEABLE_20_ATTR_8=8;
public static final int STYLEABLE_20_ATTR_9=9;
public static final int STYLEABLE_20_ATTR_10=10;
public static final int STYLEABLE_20_ATTR_11=11;
/**
 * ATTR_12 reads 2130969680. The next two positions are skipped before ATTR_15.
 */
public static final int STYLEABLE_20_ATTR_12=12;
/**
 * Jumps over 13 and 14. It reads 2130969736.
 */
public static final int STYLEABLE_20_ATTR_15=15;
/**
 * Last index of STYLEABLE_20. It reads 2130970038.
 */
public static final int STYLEABLE_20_ATTR_16=16;
/**
 * STYLEABLE_21 has a single entry. This index equals STYLEABLE_19_ATTR_0, and both arrays hold the
 * same id at 0, yet each constant should be used only with its own array.
 */
public static final int STYLEABLE_21_ATTR_0=0;
/**
 * Names all three positions of STYLEABLE_24.
 */
public static final int STYLEABLE_24_ATTR_0=0;
public static final int STYLEABLE_24_ATTR_1=1;
public static final int STYLEABLE_24_ATTR_2=2;
/**
 * Names all seven positions of STYLEABLE_30. ATTR_6 is its last entry, 2130969747.
 */
public static final int STYLEABLE_30_ATTR_0=0;
public static final int STYLEABLE_30_ATTR_1=1;
public static final int STYLEABLE_30_ATTR_2=2;
public static final int STYLEABLE_30_ATTR_3=3;
public static final int STYLEABLE_30_ATTR_4=4;
public static final int STYLEABLE_30_ATTR_5=5;
public static final int STYLEABLE_30_ATTR_6=6;
/**
 * STYLEABLE_31 has 24 entries. Constants cover 0 through 19 and 21 through 23. Position 20, which
 * holds 2130969717, has no name.
 */
public static final int STYLEABLE_31_ATTR_0=0;
public static final int STYLEABLE_31_ATTR_1=1;
public static final int STYLEABLE_31_ATTR_2=2;
public static final int STYLEABLE_31_ATTR_3=3;
public static final int STYLEABLE_31_ATTR_4=4;
public static final int STYLEABLE_31_ATTR_5=5;
public static final int STYLEABLE_31_ATTR_6=6;
public static final int STYLEABLE_31_ATTR_7=7;
public static final int STYLEABLE_31_ATTR_8=8;
public static final int STYLEABLE_31_ATTR_9=9;
public static final int STYLEABLE_31_ATTR_10=10;
public static final int STYLEABLE_31_ATTR_11=11;
public static final int STYLEABLE_31_ATTR_12=12;
public static final int STYLEABLE_31_ATTR_13=13;
public static final int STYLEABLE_31_ATTR_14=14;
public static final int STYLEABLE_31_ATTR_15=15;
public static final int STYLEABLE_31_ATTR_16=16;
public static final int STYLEABLE_31_ATTR_17=17;
public static final int STYLEABLE_31_ATTR_18=18;
/**
 * ATTR_19 reads 2130969706. The entry after it is the unnamed position 20.
 */
public static final int STYLEABLE_31_ATTR_19=19;
/**
 * Resumes after the skipped position 20 and reads 2130969796. ATTR_23 is the last index,
 * 2130969989.
 */
public static final int STYLEABLE_31_ATTR_21=21;
public static final int STYLEABLE_31_ATTR_22=22;
public static final int STYLEABLE_31_ATTR_23=23;
/**
 * Names all six positions of STYLEABLE_32. Its first two ids, 16842766 and 16843027, also open
 * STYLEABLE_33 in the same order.
 */
public static final int STYLEABLE_32_ATTR_0=0;
public static final int STYLEABLE_32_ATTR_1=1;
public static final int STYLEABLE_32_ATTR_2=2;
public static final int STYLEABLE_32_ATTR_3=3;
public static final int STYLEABLE_32_ATTR_4=4;
public static final int STYLEABLE_32_ATTR_5=5;
/**
 * STYLEABLE_33 has eight entries, but only positions 0, 2, 4 and 7 are named. They read 16842766,
 * 2130968771, 2130969703 and 2130969751.
 */
public static final int STYLEABLE_33_ATTR_0=0;
public static final int STYLEABLE_33_ATTR_2=2;
public static final int STYLEABLE_33_ATTR_4=4;
public static final int STYLEABLE_33_ATTR_7=7;
/**
 * STYLEABLE_34 has 11 entries. Naming starts at 1, so position 0 (16843277) has no constant, and
 * neither does position 6 (2130969569).
 */
public static final int STYLEABLE_34_ATTR_1=1;
public static final int STYLEABLE_34_ATTR_2=2;
public static final int STYLEABLE_34_ATTR_3=3;
public static final int STYLEABLE_34_ATTR_4=4;
/**
 * ATTR_5 reads 2130968991. Position 6 comes next without a name.
 */
public static final int STYLEABLE_34_ATTR_5=5;
/**
 * Resumes after the skipped position 6 and reads 2130969665. ATTR_10 is the last index,
 * 2130970078.
 */
public static final int STYLEABLE_34_ATTR_7=7;
public static final int STYLEABLE_34_ATTR_8=8;
public static final int STYLEABLE_34_ATTR_9=9;
public static final int STYLEABLE_34_ATTR_10=10;
/**
 * Names all ten positions of STYLEABLE_35. Its first four ids repeat positions 2 through 5 of
 * STYLEABLE_31, shifted down by two.
 */
public static final int STYLEABLE_35_ATTR_0=0;
public static final int STYLEABLE_35_ATTR_1=1;
public static final int STYLEABLE_35_ATTR_2=2;
public static final int STYLEABLE_35_ATTR_3=3;
public static final int STYLEABLE_35_ATTR_4=4;
public static final int STYLEABLE_35_ATTR_5=5;
public static final int STYLEABLE_35_ATTR_6=6;
public static final int STYLEABLE_35_ATTR_7=7;
public static final int STYLEABLE_35_ATTR_8=8;
public static final int STYLEABLE_35_ATTR_9=9;
/**
 * STYLEABLE_37 has 11 entries. Constants cover 0 through 4 and 6 through 10. Position 5, which
 * holds 2130968742, is unnamed.
 */
public static final int STYLEABLE_37_ATTR_0=0;
public static final int STYLEABLE_37_ATTR_1=1;
public static final int STYLEABLE_37_ATTR_2=2;
public static final int STYLEABLE_37_ATTR_3=3;
public static final int STYLEABLE_37_ATTR_4=4;
/**
 * Resumes after position 5 and reads 2130968763. The unnamed 2130968742 here is STYLEABLE_40[0],
 * and 2130970040 (ATTR_10 here) is STYLEABLE_40[1], so the two arrays cannot share indexes.
 */
public static final int STYLEABLE_37_ATTR_6=6;
public static final int STYLEABLE_37_ATTR_7=7;
public static final int STYLEABLE_37_ATTR_8=8;
public static final int STYLEABLE_37_ATTR_9=9;
public static final int STYLEABLE_37_ATTR_10=10;
/**
 * STYLEABLE_39 has five entries. Constants cover positions 0 through 3, and the last entry,
 * 2130969317, is unnamed.
 */
public static final int STYLEABLE_39_ATTR_0=0;
public static final int STYLEABLE_39_ATTR_1=1;
public static final int STYLEABLE_39_ATTR_2=2;
public static final int STYLEABLE_39_ATTR_3=3;
/**
 * Names both positions of STYLEABLE_40.
 */
public static final int STYLEABLE_40_ATTR_0=0;
public static final int STYLEABLE_40_ATTR_1=1;
/**
 * Names both positions of STYLEABLE_41, which holds 2130969706 and 2130969717. The same two ids
 * are at 22 and 23 in STYLEABLE_8, and at 63 and 64 in STYLEABLE_69.
 */
public static final int STYLEABLE_41_ATTR_0=0;
public static final int STYLEABLE_41_ATTR_1=1;
/**
 * Names both positions of STYLEABLE_42.
 */
public static final int STYLEABLE_42_ATTR_0=0;
public static final int STYLEABLE_42_ATTR_1=1;
/**
 * Names all five positions of STYLEABLE_44. ATTR_2 reads 16844159, and ATTR_4 reads 2130969395.
 */
public static final int STYLEABLE_44_ATTR_0=0;
public static final int STYLEABLE_44_ATTR_1=1;
public static final int STYLEABLE_44_ATTR_2=2;
public static final int STYLEABLE_44_ATTR_3=3;
public static final int STYLEABLE_44_ATTR_4=4;
/**
 * Names all three positions of STYLEABLE_45. The ids 16844159 and 2130969395 sit at 1 and 2 here,
 * but at 2 and 4 in STYLEABLE_44.
 */
public static final int STYLEABLE_45_ATTR_0=0;
public static final int STYLEABLE_45_ATTR_1=1;
public static final int STYLEABLE_45_ATTR_2=2;
/**
 * Names all five positions of STYLEABLE_47.
 */
public static final int STYLEABLE_47_ATTR_0=0;
public static final int STYLEABLE_47_ATTR_1=1;
public static final int STYLEABLE_47_ATTR_2=2;
public static final int STYLEABLE_47_ATTR_3=3;
public static final int STYLEABLE_47_ATTR_4=4;
/**
 * STYLEABLE_52 has one entry, so 0 is its only valid index.
 */
public static final int STYLEABLE_52_ATTR_0=0;
/**
 * STYLEABLE_55 has one entry, 2130968698, which is read with index 0.
 */
public static final int STYLEABLE_55_ATTR_0=0;
/**
 * Names all ten positions of STYLEABLE_58. ATTR_9 reads its last entry, 2130968962.
 */
public static final int STYLEABLE_58_ATTR_0=0;
public static final int STYLEABLE_58_ATTR_1=1;
public static final int STYLEABLE_58_ATTR_2=2;
public static final int STYLEABLE_58_ATTR_3=3;
public static final int STYLEABLE_58_ATTR_4=4;
public static final int STYLEABLE_58_ATTR_5=5;
public static final int STYLEABLE_58_ATTR_6=6;
public static final int STYLEABLE_58_ATTR_7=7;
public static final int STYLEABLE_58_ATTR_8=8;
public static final int STYLEABLE_58_ATTR_9=9;
/**
 * STYLEABLE_60 has eight entries, but only positions 2 through 6 are named. Positions 0, 1 and 7
 * have no constant. Its first five ids match the start of STYLEABLE_8, so ATTR_2 through ATTR_4
 * agree across the two arrays. ATTR_5 does not: it reads 2130968951 here and 2130968693 there.
 */
public static final int STYLEABLE_60_ATTR_2=2;
public static final int STYLEABLE_60_ATTR_3=3;
public static final int STYLEABLE_60_ATTR_4=4;
public static final int STYLEABLE_60_ATTR_5=5;
/**
 * ATTR_6 reads 2130969706. The final entry, 2130969717, is unnamed.
 */
public static final int STYLEABLE_60_ATTR_6=6;
/**
 * Names all ten positions of STYLEABLE_63.
 */
public static final int STYLEABLE_63_ATTR_0=0;
public static final int STYLEABLE_63_ATTR_1=1;
public static final int STYLEABLE_63_ATTR_2=2;
public static final int STYLEABLE_63_ATTR_3=3;
public static final int STYLEABLE_63_ATTR_4=4;
public static final int STYLEABLE_63_ATTR_5=5;
public static final int STYLEABLE_63_ATTR_6=6;
public static final int STYLEABLE_63_ATTR_7=7;
public static final int STYLEABLE_63_ATTR_8=8;
public static final int STYLEABLE_63_ATTR_9=9;
/**
 * STYLEABLE_64 has one entry, 2130970065.
 */
public static final int STYLEABLE_64_ATTR_0=0;
/**
 * Names all 27 positions of STYLEABLE_67. ATTR_26 reads its last entry, 2130969855.
 */
public static final int STYLEABLE_67_ATTR_0=0;
public static final int STYLEABLE_67_ATTR_1=1;
public static final int STYLEABLE_67_ATTR_2=2;
public static final int STYLEABLE_67_ATTR_3=3;
public static final int STYLEABLE_67_ATTR_4=4;
public static final int STYLEABLE_67_ATTR_5=5;
public static final int STYLEABLE_67_ATTR_6=6;
public static final int STYLEABLE_67_ATTR_7=7;
public static final int STYLEABLE_67_ATTR_8=8;
public static final int STYLEABLE_67_ATTR_9=9;
public static final int STYLEABLE_67_ATTR_10=10;
public static final int STYLEABLE_67_ATTR_11=11;
public static final int STYLEABLE_67_ATTR_12=12;
public static final int STYLEABLE_67_ATTR_13=13;
public static final int STYLEABLE_67_ATTR_14=14;
public static final int STYLEABLE_67_ATTR_15=15;
public static final int STYLEABLE_67_ATTR_16=16;
public static final int STYLEABLE_67_ATTR_17=17;
public static final int STYLEABLE_67_ATTR_18=18;
public static final int STYLEABLE_67_ATTR_19=19;
public static final int STYLEABLE_67_ATTR_20=20;
public static final int STYLEABLE_67_ATTR_21=21;
public static final int STYLEABLE_67_ATTR_22=22;
public static final int STYLEABLE_67_ATTR_23=23;
public static final int STYLEABLE_67_ATTR_24=24;
public static final int STYLEABLE_67_ATTR_25=25;
public static final int STYLEABLE_67_ATTR_26=26;
/**
 * STYLEABLE_68 has one entry, 2130969928.
 */
public static final int STYLEABLE_68_ATTR_0=0;
/**
 * STYLEABLE_69 has 75 entries. Constants cover 0 through 62 and 65 through 74. Positions 63
 * (2130969706) and 64 (2130969717) are unnamed.
 */
public static final int STYLEABLE_69_ATTR_0=0;
public static final int STYLEABLE_69_ATTR_1=1;
public static final int STYLEABLE_69_ATTR_2=2;
public static final int STYLEABLE_69_ATTR_3=3;
public static final int STYLEABLE_69_ATTR_4=4;
public static final int STYLEABLE_69_ATTR_5=5;
public static final int STYLEABLE_69_ATTR_6=6;
public static final int STYLEABLE_69_ATTR_7=7;
public static final int STYLEABLE_69_ATTR_8=8;
public static final int STYLEABLE_69_ATTR_9=9;
public static final int STYLEABLE_69_ATTR_10=10;
public static final int STYLEABLE_69_ATTR_11=11;
public static final int STYLEABLE_69_ATTR_12=12;
public static final int STYLEABLE_69_ATTR_13=13;
public static final int STYLEABLE_69_ATTR_14=14;
public static final int STYLEABLE_69_ATTR_15=15;
public static final int STYLEABLE_69_ATTR_16=16;
public static final int STYLEABLE_69_ATTR_17=17;
public static final int STYLEABLE_69_ATTR_18=18;
public static final int STYLEABLE_69_ATTR_19=19;
public static final int STYLEABLE_69_ATTR_20=20;
public static final int STYLEABLE_69_ATTR_21=21;
public static final int STYLEABLE_69_ATTR_22=22;
public static final int STYLEABLE_69_ATTR_23=23;
public static final int STYLEABLE_69_ATTR_24=24;
public static final int STYLEABLE_69_ATTR_25=25;
public static final int STYLEABLE_69_ATTR_26=26;
public static final int STYLEABLE_69_ATTR_27=27;
public static final int STYLEABLE_69_ATTR_28=28;
public static final int STYLEABLE_69_ATTR_29=29;
public static final int STYLEABLE_69_ATTR_30=30;
public static final int STYLEABLE_69_ATTR_31=31;
public static final int STYLEABLE_69_ATTR_32=32;
public static final int STYLEABLE_69_ATTR_33=33;
public static final int STYLEABLE_69_ATTR_34=34;
public static final int STYLEABLE_69_ATTR_35=35;
public static final int STYLEABLE_69_ATTR_36=36;
public static final int STYLEABLE_69_ATTR_37=37;
public static final int STYLEABLE_69_ATTR_38=38;
public static final int STYLEABLE_69_ATTR_39=39;
public static final int STYLEABLE_69_ATTR_40=40;
public static final int STYLEABLE_69_ATTR_41=41;
public static final int STYLEABLE_69_ATTR_42=42;
public static final int STYLEABLE_69_ATTR_43=43;
public static final int STYLEABLE_69_ATTR_44=44;
public static final int STYLEABLE_69_ATTR_45=45;
public static final int STYLEABLE_69_ATTR_46=46;
public static final int STYLEABLE_69_ATTR_47=47;
public static final int STYLEABLE_69_ATTR_48=48;
public static final int STYLEABLE_69_ATTR_49=49;
public static final int STYLEABLE_69_ATTR_50=50;
public static final int STYLEABLE_69_ATTR_51=51;
public static final int STYLEABLE_69_ATTR_52=52;
public static final int STYLEABLE_69_ATTR_53=53;
public static final int STYLEABLE_69_ATTR_54=54;
public static final int STYLEABLE_69_ATTR_55=55;
public static final int STYLEABLE_69_ATTR_56=56;
public static final int STYLEABLE_69_ATTR_57=57;
public static final int STYLEABLE_69_ATTR_58=58;
public static final int STYLEABLE_69_ATTR_59=59;
public static final int STYLEABLE_69_ATTR_60=60;
public static final int STYLEABLE_69_ATTR_61=61;
/**
 * ATTR_62 reads 2130969652. The next two positions are skipped.
 */
public static final int STYLEABLE_69_ATTR_62=62;
/**
 * Jumps over 63 and 64. It reads 2130969774.
 */
public static final int STYLEABLE_69_ATTR_65=65;
public static final int STYLEABLE_69_ATTR_66=66;
public static final int STYLEABLE_69_ATTR_67=67;
public static final int STYLEABLE_69_ATTR_68=68;
public static final int STYLEABLE_69_ATTR_69=69;
public static final int STYLEABLE_69_ATTR_70=70;
public static final int STYLEABLE_69_ATTR_71=71;
public static final int STYLEABLE_69_ATTR_72=72;
public static final int STYLEABLE_69_ATTR_73=73;
/**
 * Last index of STYLEABLE_69. It reads 2130969813.
 */
public static final int STYLEABLE_69_ATTR_74=74;
/**
 * Names all three positions of STYLEABLE_70. Position 0 holds 16842804, which also opens
 * STYLEABLE_45, STYLEABLE_56, STYLEABLE_57 and STYLEABLE_71.
 */
public static final int STYLEABLE_70_ATTR_0=0;
public static final int STYLEABLE_70_ATTR_1=1;
public static final int STYLEABLE_70_ATTR_2=2;


    /**
     * Nine entries, with no index constants in this class. Position 0, 16842964, is also position
     * 0 of STYLEABLE_31.
     */
    public static final int[] STYLEABLE_1 = new int[] {
16842964, 16843919, 16844096, 2130969051, 2130969085, 2130969391, 2130969392, 2130969393,
2130969793 };
    /**
     * Four entries, with no index constants in this class.
     */
    public static final int[] STYLEABLE_2 = new int[] {
2130969784, 2130969785, 2130969789, 2130969790 };
    /**
     * Three entries, with no index constants in this class.
     */
    public static final int[] STYLEABLE_3 = new int[] {
2130969387, 2130969388, 2130969389 };
    /**
     * Paired with the STYLEABLE_4_ATTR_K run above, which names all 28 positions.
     */
    public static final int[] STYLEABLE_4 = new int[] {
2130968646, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673,
2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682,
2130968683, 2130968684, 2130968685, 2130969229, 2130969230, 2130969315, 2130969482, 2130969486,
2130969570, 2130969572, 2130970043, 2130970044 };
    /**
     * Sixteen entries, with no index constants in this class.
     */
    public static final int[] STYLEABLE_5 = new int[] {
16843065, 2130969214, 2130969254, 2130969257, 2130969262, 2130969497, 2130969731, 2130969733,
2130970003, 2130970006, 2130970023, 2130970053, 2130970059, 2130970061, 2130970062, 2130970063 };
    /**
     * Seventeen entries, with no index constants in this class.
     */
    public static final int[] STYLEABLE_6 = new int[] {
2130968621, 2130968666, 2130969051, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
2130969124, 2130969125, 2130969218, 2130969492, 2130969562, 2130969586, 2130969588, 2130969589,
2130969678 };
    public static final int[] STYLEABLE_7 = new int[] {
16843072, 2130968906, 2130969277, 2130969706, 2130969717 };
    /**
     * Twenty-five entries. Positions 22 and 23 hold 2130969706 and 2130969717, and only 22 has a
     * constant.
     */
    public static final int[] STYLEABLE_8 = new int[] {
16843039, 16843040, 16843840, 2130968666, 2130968692, 2130968693, 2130968694, 2130968695,
2130968696, 2130968697, 2130968699, 2130968700, 2130968701, 2130968702, 2130969191, 2130969420,
2130969421, 2130969422, 2130969586, 2130969588, 2130969589, 2130969593, 2130969706, 2130969717,
2130969730 };
    /**
     * Eleven entries, with a constant only for position 0.
     */
    public static final int[] STYLEABLE_9 = new int[] {
2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
2130968760, 2130968761, 2130968762 };
    /**
     * Forty-two entries. The seven smaller ids fill positions 0 through 6, and the rest follow in
     * rising order.
     */
    public static final int[] STYLEABLE_10 = new int[] {
16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968773, 2130968774,
2130968778, 2130968779, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788,
2130968789, 2130968790, 2130968791, 2130968792, 2130968797, 2130968798, 2130968799, 2130968801,
2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969071,
2130969215, 2130969233, 2130969239, 2130969680, 2130969706, 2130969717, 2130969736, 2130969923,
2130969938 };
    public static final int[] STYLEABLE_11 = new int[] {
2130968772, 2130968793, 2130968794, 2130968795, 2130969703, 2130969749, 2130969751 };
    public static final int[] STYLEABLE_12 = new int[] {
2130969253, 2130969256, 2130969258, 2130969260, 2130969261 };
    /**
     * Two entries, each named by a STYLEABLE_13 constant.
     */
    public static final int[] STYLEABLE_13 = new int[] {
2130968813, 2130968816 };
    public static final int[] STYLEABLE_14 = new int[] {
2130968814, 2130969454, 2130969704 };
    public static final int[] STYLEABLE_15 = new int[] {
2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130968947, 2130969096,
2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104,
2130969105, 2130969106, 2130969118, 2130969185, 2130969485, 2130969687, 2130969689, 2130969794,
2130969805, 2130969807, 2130969973, 2130969975, 2130969976, 2130969983, 2130969984, 2130969987,
2130969990 };
    public static final int[] STYLEABLE_16 = new int[] {
2130969325, 2130969326 };
    /**
     * Three entries with no constants. The same ids sit at 3, 18 and 21 in STYLEABLE_8.
     */
    public static final int[] STYLEABLE_17 = new int[] {
2130968666, 2130969586, 2130969593 };
    public static final int[] STYLEABLE_18 = new int[] {
2130968828, 2130969051, 2130969108, 2130969109, 2130969215, 2130969736, 2130969741 };
    public static final int[] STYLEABLE_19 = new int[] {
2130968690, 2130968691 };
    /**
     * Seventeen entries. STYLEABLE_20_ATTR_K names all of them except 13 and 14.
     */
    public static final int[] STYLEABLE_20 = new int[] {
16842766, 2130968666, 2130968667, 2130968706, 2130969051, 2130969071, 2130969126, 2130969127,
2130969215, 2130969231, 2130969484, 2130969654, 2130969680, 2130969706, 2130969717, 2130969736,
2130970038 };
    /**
     * One entry, also found at position 0 of STYLEABLE_19.
     */
    public static final int[] STYLEABLE_21 = new int[] {
2130968690 };
    public static final int[] STYLEABLE_22 = new int[] {
2130968666, 2130969418, 2130969420, 2130969421, 2130969422 };
    public static final int[] STYLEABLE_23 = new int[] {
2130969226, 2130969396 };
    public static final int[] STYLEABLE_24 = new int[] {
16843017, 16843264, 2130969187 };
    public static final int[] STYLEABLE_25 = new int[] {
2130969418, 2130969420, 2130969421, 2130969422, 2130969586, 2130969588, 2130969589, 2130969591,
2130969593 };
    public static final int[] STYLEABLE_26 = new int[] {
2130969252, 2130969259, 2130970019, 2130970021, 2130970022 };
    public static final int[] STYLEABLE_27 = new int[] {
2130968914, 2130968915, 2130968930, 2130969257, 2130969261 };
    public static final int[] STYLEABLE_28 = new int[] {
2130968659, 2130968660, 2130968661, 2130968662, 2130968666 };
    public static final int[] STYLEABLE_29 = new int[] {
2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428 };
    /**
     * Seven entries, each named by a STYLEABLE_30 constant.
     */
    public static final int[] STYLEABLE_30 = new int[] {
16843296, 16843916, 2130969041, 2130969744, 2130969745, 2130969746, 2130969747 };
    /**
     * Twenty-four entries. Position 20 is the only one without a STYLEABLE_31 constant.
     */
    public static final int[] STYLEABLE_31 = new int[] {
16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667,
2130968957, 2130969051, 2130969232, 2130969234, 2130969236, 2130969237, 2130969240, 2130969241,
2130969580, 2130969680, 2130969706, 2130969717, 2130969796, 2130969797, 2130969989 };
    public static final int[] STYLEABLE_32 = new int[] {
16842766, 16843027, 2130968739, 2130969265, 2130969706, 2130969717 };
    /**
     * Eight entries. Only positions 0, 2, 4 and 7 have constants.
     */
    public static final int[] STYLEABLE_33 = new int[] {
16842766, 16843027, 2130968771, 2130969265, 2130969703, 2130969706, 2130969717, 2130969751 };
    /**
     * Eleven entries. Positions 0 and 6 lack constants.
     */
    public static final int[] STYLEABLE_34 = new int[] {
16843277, 2130968666, 2130968988, 2130968989, 2130968990, 2130968991, 2130969569, 2130969665,
2130970076, 2130970077, 2130970078 };
    public static final int[] STYLEABLE_35 = new int[] {
16843191, 16843192, 16843193, 16843194, 2130969274, 2130969288, 2130969289, 2130969296,
2130969297, 2130969302 };
    public static final int[] STYLEABLE_36 = new int[] {
16843237, 2130968747, 2130968773, 2130968775, 2130968776, 2130968777, 2130968778, 2130969680,
2130969706, 2130969717, 2130969786, 2130969796, 2130969797 };
    /**
     * Eleven entries. Position 5 lacks a constant.
     */
    public static final int[] STYLEABLE_37 = new int[] {
16843015, 2130968731, 2130968733, 2130968735, 2130968736, 2130968742, 2130968763, 2130968780,
2130969074, 2130969081, 2130970040 };
    public static final int[] STYLEABLE_38 = new int[] {
2130969787, 2130969788 };
    public static final int[] STYLEABLE_39 = new int[] {
2130969016, 2130969018, 2130969019, 2130969021, 2130969317 };
    /**
     * Two entries, also present in STYLEABLE_37 at positions 5 and 10.
     */
    public static final int[] STYLEABLE_40 = new int[] {
2130968742, 2130970040 };
    public static final int[] STYLEABLE_41 = new int[] {
2130969706, 2130969717 };
    public static final int[] STYLEABLE_42 = new int[] {
2130968987, 2130969795 };
    public static final int[] STYLEABLE_43 = new int[] {
2130969948, 2130969949, 2130969950, 2130969951, 2130970008, 2130970009, 2130970010 };
    public static final int[] STYLEABLE_44 = new int[] {
16843958, 16844144, 16844159, 2130969183, 2130969395 };
    public static final int[] STYLEABLE_45 = new int[] {
16842804, 16844159, 2130969395 };
    public static final int[] STYLEABLE_46 = new int[] {
2130968666, 2130968815, 2130969306 };
    public static final int[] STYLEABLE_47 = new int[] {
2130969415, 2130969417, 2130969562, 2130969806, 2130969974 };
    public static final int[] STYLEABLE_48 = new int[] {
16843093, 16843097, 16843173, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
2130969093, 2130969107, 2130969419, 2130969706 };
    public static final int[] STYLEABLE_49 = new int[] {
2130968614, 2130968666, 2130969051, 2130969227, 2130969228, 2130969235, 2130969272, 2130969273,
2130969275, 2130969278, 2130969280, 2130969281, 2130969285, 2130969286, 2130969287, 2130969299,
2130969300, 2130969301, 2130969302, 2130969310, 2130969311, 2130969314, 2130969489, 2130969491 };
    public static final int[] STYLEABLE_50 = new int[] {
2130968827, 2130968939, 2130969085, 2130969092, 2130969094, 2130969095, 2130969207, 2130969208,
2130969283, 2130969295, 2130969493, 2130969586, 2130969591, 2130969593, 2130969690, 2130969706,
2130969717, 2130969803 };
    /**
     * Thirty-eight entries, with no index constants in this class.
     */
    public static final int[] STYLEABLE_51 = new int[] {
16842931, 16842964, 16842973, 16843039, 2130968709, 2130969018, 2130969019, 2130969039,
2130969051, 2130969068, 2130969207, 2130969273, 2130969276, 2130969279, 2130969280, 2130969281,
2130969282, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
2130969294, 2130969298, 2130969300, 2130969302, 2130969303, 2130969491, 2130969706, 2130969717,
2130969781, 2130969799, 2130969800, 2130969801, 2130969802, 2130969998 };
    public static final int[] STYLEABLE_52 = new int[] {
2130969454 };
    public static final int[] STYLEABLE_53 = new int[] {
2130969498, 2130970042 };
    public static final int[] STYLEABLE_54 = new int[] {
2130969266 };
    public static final int[] STYLEABLE_55 = new int[] {
2130968698 };
    public static final int[] STYLEABLE_56 = new int[] {
16842804, 16843039, 16843087, 16843088, 2130968666, 2130968993, 2130968995, 2130969051,
2130969186, 2130969216, 2130969391, 2130969392, 2130969562, 2130969796, 2130969797, 2130969920,
2130969972 };
    public static final int[] STYLEABLE_57 = new int[] {
16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968636, 2130968637,
2130968649, 2130968656, 2130968666, 2130968817, 2130968905, 2130968994, 2130969192, 2130969207,
2130969216, 2130969242, 2130969318, 2130969661, 2130969662, 2130969691, 2130969692, 2130969693,
2130969804, 2130969814, 2130970039, 2130970051 };
    /**
     * Ten entries, each named by a STYLEABLE_58 constant.
     */
    public static final int[] STYLEABLE_58 = new int[] {
2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968958, 2130968959, 2130968960,
2130968961, 2130968962 };
    public static final int[] STYLEABLE_59 = new int[] {
2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130969706,
2130969717, 2130969796, 2130969797 };
    /**
     * Eight entries. Only positions 2 through 6 have constants.
     */
    public static final int[] STYLEABLE_60 = new int[] {
16843039, 16843040, 16843840, 2130968666, 2130968692, 2130968951, 2130969706, 2130969717 };
    /**
     * Forty-one entries, with no index constants in this class.
     */
    public static final int[] STYLEABLE_61 = new int[] {
16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130968764, 2130969205, 2130969206,
2130969309, 2130969312, 2130969499, 2130969945, 2130969946, 2130969947, 2130969952, 2130969953,
2130969954, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969966, 2130969967,
2130969968, 2130969969, 2130970003, 2130970004, 2130970005, 2130970007, 2130970011, 2130970012,
2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970020, 2130970022 };
    public static final int[] STYLEABLE_62 = new int[] {
2130969754, 2130969755, 2130969756 };
    public static final int[] STYLEABLE_63 = new int[] {
16843039, 2130968612, 2130968639, 2130968663, 2130968666, 2130968667, 2130969051, 2130969480,
2130969706, 2130969717 };
    public static final int[] STYLEABLE_64 = new int[] {
2130970065 };
    public static final int[] STYLEABLE_65 = new int[] {
2130970040 };
    public static final int[] STYLEABLE_66 = new int[] {
16842754, 16842994, 16843087 };
    /**
     * Twenty-seven entries, each named by a STYLEABLE_67 constant.
     */
    public static final int[] STYLEABLE_67 = new int[] {
2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833, 2130969834,
2130969835, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969842,
2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969850, 2130969851,
2130969853, 2130969854, 2130969855 };
    public static final int[] STYLEABLE_68 = new int[] {
2130969928 };
    /**
     * Seventy-five entries. Positions 63 and 64 are the only ones without constants.
     */
    public static final int[] STYLEABLE_69 = new int[] {
16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968714, 2130968715,
2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
2130968724, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968974,
2130968975, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
2130969067, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969082,
2130969083, 2130969091, 2130969210, 2130969211, 2130969212, 2130969213, 2130969219, 2130969220,
2130969221, 2130969222, 2130969223, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601,
2130969630, 2130969631, 2130969632, 2130969650, 2130969651, 2130969652, 2130969706, 2130969717,
2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969811,
2130969812, 2130969813 };
    /**
     * Three entries, each named by a STYLEABLE_70 constant.
     */
    public static final int[] STYLEABLE_70 = new int[] {
16842804, 2130969069, 2130969070 };
    /**
     * Nine entries, with no index constants in this class. The last one, 2130969735, appears in no
     * other array here.
     */
    public static final int[] STYLEABLE_71 = new int[] {
16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666, 2130969735 };

};
