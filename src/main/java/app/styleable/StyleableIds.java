/*
 * Holds two public tables that other code reads directly: int index constants, whose values run
 * from 0 to 71, and int arrays of ids, two of them empty and the largest holding 127 entries. The
 * class is abstract and declares no methods or instance fields, so nothing runs beyond the static
 * setup of the arrays, and it cannot be instantiated directly. An index constant is only a
 * position. It means something only with an array that has more entries than its value, and a read
 * past the end throws ArrayIndexOutOfBoundsException. The same id often sits at different
 * positions in different arrays.
 */
package app.styleable;

/**
 * Attribute index constants and styleable attribute id arrays.
 */
public abstract class StyleableIds {

    /**
     * Every ATTR_ field is static final int with a literal initializer, which makes it a
     * compile-time constant. javac copies the number into each class that reads it, so a changed
     * value reaches those classes only after they are recompiled. Values are not unique across
     * names: ATTR_A0, ATTR_A5, ATTR_A6, ATTR_B4 and ATTR_P all hold 9, so a value alone does not
     * tell which name produced it.
     */
    public static final int ATTR_A0 = 9;

    /**
     * A position of 33 fits only an array with at least 34 entries. STYLEABLE_a has 29, so reading
     * it at 33 throws ArrayIndexOutOfBoundsException. STYLEABLE_T0 has 42 entries and returns
     * 2130903613 at position 33 without error.
     */
    public static final int ATTR_A1 = 33;

    public static final int ATTR_A2 = 16;

    public static final int ATTR_A3 = 12;

    public static final int ATTR_A4 = 8;

    public static final int ATTR_A5 = 9;

    public static final int ATTR_A6 = 9;

    public static final int ATTR_A7 = 25;

    public static final int ATTR_B0 = 10;

    public static final int ATTR_B1 = 34;

    public static final int ATTR_B3 = 13;

    public static final int ATTR_B4 = 9;

    public static final int ATTR_B5 = 10;

    public static final int ATTR_B7 = 26;

    public static final int ATTR_C0 = 11;

    public static final int ATTR_C1 = 35;

    /**
     * Zero is the one position that every non-empty array accepts. Against STYLEABLE_d or
     * STYLEABLE_z, which have no entries, even index 0 throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTR_C2 = 0;

    public static final int ATTR_C3 = 14;

    public static final int ATTR_C4 = 10;

    public static final int ATTR_C5 = 11;

    public static final int ATTR_C7 = 27;

    public static final int ATTR_D0 = 12;

    public static final int ATTR_D1 = 36;

    public static final int ATTR_D3 = 15;

    public static final int ATTR_D5 = 12;

    public static final int ATTR_D7 = 28;

    public static final int ATTR_E0 = 13;

    public static final int ATTR_E1 = 37;

    public static final int ATTR_E3 = 16;

    public static final int ATTR_E5 = 13;

    public static final int ATTR_E7 = 29;

    public static final int ATTR_F0 = 14;

    /**
     * The names from ATTR_a1 (7) through ATTR_E1 (37) rise by one per name, but this one jumps to
     * 39. No constant in that sequence holds 38, and ATTR_G1 and ATTR_H1 continue at 40 and 41.
     */
    public static final int ATTR_F1 = 39;

    public static final int ATTR_F3 = 19;

    public static final int ATTR_F7 = 30;

    /**
     * Starts a sequence in which the one-letter uppercase names ATTR_G through ATTR_Z take the
     * values 0 through 19 with no gap.
     */
    public static final int ATTR_G = 0;

    public static final int ATTR_G0 = 15;

    public static final int ATTR_G1 = 40;

    public static final int ATTR_G3 = 20;

    public static final int ATTR_G4 = 0;

    public static final int ATTR_G7 = 31;

    public static final int ATTR_H = 1;

    public static final int ATTR_H0 = 16;

    public static final int ATTR_H1 = 41;

    public static final int ATTR_H2 = 0;

    public static final int ATTR_H3 = 21;

    public static final int ATTR_H4 = 1;

    public static final int ATTR_H7 = 32;

    public static final int ATTR_I = 2;

    public static final int ATTR_I0 = 17;

    public static final int ATTR_I2 = 1;

    public static final int ATTR_I7 = 33;

    public static final int ATTR_J = 3;

    public static final int ATTR_J0 = 18;

    public static final int ATTR_J2 = 2;

    public static final int ATTR_J3 = 0;

    public static final int ATTR_J4 = 0;

    public static final int ATTR_J7 = 34;

    public static final int ATTR_K = 4;

    public static final int ATTR_K0 = 19;

    public static final int ATTR_K1 = 0;

    public static final int ATTR_K3 = 1;

    public static final int ATTR_K4 = 1;

    public static final int ATTR_K7 = 35;

    public static final int ATTR_L = 5;

    public static final int ATTR_L0 = 20;

    public static final int ATTR_L1 = 1;

    public static final int ATTR_L3 = 2;

    public static final int ATTR_L6 = 0;

    public static final int ATTR_L7 = 36;

    public static final int ATTR_M = 6;

    public static final int ATTR_M0 = 21;

    public static final int ATTR_M1 = 2;

    public static final int ATTR_M3 = 3;

    public static final int ATTR_M6 = 1;

    public static final int ATTR_M7 = 37;

    public static final int ATTR_N = 7;

    /**
     * ATTR_M0 is 21 and this is 23, so 22 is skipped in the sequence that begins with ATTR_A0 at
     * 9. Values also repeat across sequences: ATTR_L0 and ATTR_a0 are both 20, and ATTR_M0 and
     * ATTR_b0 are both 21.
     */
    public static final int ATTR_N0 = 23;

    public static final int ATTR_N4 = 0;

    public static final int ATTR_N5 = 0;

    public static final int ATTR_N6 = 2;

    public static final int ATTR_N7 = 38;

    public static final int ATTR_O = 8;

    public static final int ATTR_O1 = 0;

    public static final int ATTR_O3 = 1;

    public static final int ATTR_O4 = 1;

    public static final int ATTR_O6 = 3;

    public static final int ATTR_O7 = 39;

    public static final int ATTR_P = 9;

    public static final int ATTR_P1 = 1;

    public static final int ATTR_P3 = 2;

    public static final int ATTR_P4 = 2;

    public static final int ATTR_P6 = 4;

    public static final int ATTR_P7 = 40;

    public static final int ATTR_Q = 10;

    public static final int ATTR_Q3 = 3;

    public static final int ATTR_Q6 = 5;

    public static final int ATTR_Q7 = 41;

    public static final int ATTR_R = 11;

    public static final int ATTR_R0 = 3;

    public static final int ATTR_R1 = 0;

    public static final int ATTR_R3 = 4;

    public static final int ATTR_R4 = 0;

    public static final int ATTR_R6 = 6;

    public static final int ATTR_R7 = 42;

    public static final int ATTR_S = 12;

    public static final int ATTR_S1 = 1;

    public static final int ATTR_S3 = 6;

    public static final int ATTR_S4 = 1;

    public static final int ATTR_S6 = 7;

    public static final int ATTR_S7 = 43;

    public static final int ATTR_T = 13;

    public static final int ATTR_T1 = 2;

    public static final int ATTR_T3 = 7;

    public static final int ATTR_T4 = 2;

    public static final int ATTR_T5 = 0;

    public static final int ATTR_T6 = 8;

    public static final int ATTR_T7 = 44;

    public static final int ATTR_U = 14;

    public static final int ATTR_U0 = 0;

    public static final int ATTR_U3 = 8;

    public static final int ATTR_U6 = 9;

    public static final int ATTR_U7 = 45;

    public static final int ATTR_V = 15;

    public static final int ATTR_V0 = 1;

    public static final int ATTR_V3 = 9;

    public static final int ATTR_V6 = 10;

    public static final int ATTR_V7 = 46;

    public static final int ATTR_W = 16;

    public static final int ATTR_W0 = 3;

    public static final int ATTR_W4 = 0;

    public static final int ATTR_W6 = 12;

    public static final int ATTR_W7 = 47;

    public static final int ATTR_X = 17;

    public static final int ATTR_X0 = 4;

    public static final int ATTR_X3 = 0;

    public static final int ATTR_X4 = 1;

    public static final int ATTR_X5 = 0;

    public static final int ATTR_X6 = 14;

    public static final int ATTR_X7 = 48;

    public static final int ATTR_Y = 18;

    public static final int ATTR_Y0 = 5;

    public static final int ATTR_Y3 = 1;

    public static final int ATTR_Y4 = 2;

    public static final int ATTR_Y5 = 1;

    public static final int ATTR_Y7 = 49;

    /**
     * Reading STYLEABLE_a at 19 yields 2130903670. An array with 19 or fewer entries, such as
     * STYLEABLE_l0 with 17, throws ArrayIndexOutOfBoundsException at this position instead.
     */
    public static final int ATTR_Z = 19;

    public static final int ATTR_Z0 = 6;

    public static final int ATTR_Z3 = 2;

    public static final int ATTR_Z4 = 3;

    public static final int ATTR_Z5 = 2;

    public static final int ATTR_Z6 = 0;

    public static final int ATTR_Z7 = 50;

    public static final int ATTR_a0 = 20;

    public static final int ATTR_a1 = 7;

    /**
     * ATTR_Z4 just above is also 3, so two neighbouring names in this sequence share a position.
     * ATTR_b4 through ATTR_g4 then continue from 4 up to 9.
     */
    public static final int ATTR_a4 = 3;

    public static final int ATTR_a5 = 4;

    public static final int ATTR_a6 = 3;

    public static final int ATTR_a8 = 51;

    public static final int ATTR_b0 = 21;

    public static final int ATTR_b1 = 8;

    public static final int ATTR_b3 = 0;

    public static final int ATTR_b4 = 4;

    public static final int ATTR_b6 = 4;

    /**
     * Opens a long sequence. ATTR_b7 through ATTR_z7 take 0 to 24, ATTR_A7 through ATTR_Z7 take 25
     * to 50, and ATTR_a8 through ATTR_s8 take 51 to 71. STYLEABLE_a7 has exactly 72 entries,
     * positions 0 to 71, so every value in this sequence is a valid position in it.
     */
    public static final int ATTR_b7 = 0;

    public static final int ATTR_b8 = 52;

    public static final int ATTR_c1 = 9;

    public static final int ATTR_c3 = 1;

    public static final int ATTR_c4 = 5;

    public static final int ATTR_c6 = 5;

    public static final int ATTR_c7 = 1;

    public static final int ATTR_c8 = 53;

    public static final int ATTR_d0 = 1;

    public static final int ATTR_d1 = 10;

    public static final int ATTR_d3 = 2;

    public static final int ATTR_d4 = 6;

    public static final int ATTR_d6 = 6;

    public static final int ATTR_d7 = 2;

    public static final int ATTR_d8 = 54;

    public static final int ATTR_e0 = 2;

    public static final int ATTR_e1 = 11;

    public static final int ATTR_e3 = 3;

    public static final int ATTR_e4 = 7;

    public static final int ATTR_e6 = 7;

    public static final int ATTR_e7 = 3;

    public static final int ATTR_e8 = 55;

    public static final int ATTR_f0 = 3;

    public static final int ATTR_f1 = 12;

    public static final int ATTR_f4 = 8;

    public static final int ATTR_f6 = 8;

    public static final int ATTR_f7 = 4;

    public static final int ATTR_f8 = 56;

    public static final int ATTR_g0 = 4;

    public static final int ATTR_g1 = 13;

    public static final int ATTR_g4 = 9;

    public static final int ATTR_g6 = 9;

    public static final int ATTR_g7 = 5;

    public static final int ATTR_g8 = 57;

    public static final int ATTR_h0 = 5;

    public static final int ATTR_h1 = 14;

    public static final int ATTR_h3 = 0;

    public static final int ATTR_h7 = 6;

    public static final int ATTR_h8 = 58;

    public static final int ATTR_i0 = 6;

    public static final int ATTR_i1 = 15;

    public static final int ATTR_i3 = 1;

    public static final int ATTR_i4 = 0;

    public static final int ATTR_i7 = 7;

    public static final int ATTR_i8 = 59;

    public static final int ATTR_j0 = 7;

    public static final int ATTR_j1 = 16;

    public static final int ATTR_j2 = 0;

    public static final int ATTR_j3 = 2;

    public static final int ATTR_j4 = 1;

    public static final int ATTR_j6 = 2;

    public static final int ATTR_j7 = 8;

    /**
     * ATTR_i8 is 59 and this is 62, so 60 and 61 have no constant in the sequence from ATTR_b7 to
     * ATTR_s8. In STYLEABLE_a7 those two positions hold 2130904064 and 2130904072.
     */
    public static final int ATTR_j8 = 62;

    public static final int ATTR_k0 = 8;

    public static final int ATTR_k1 = 17;

    public static final int ATTR_k2 = 1;

    public static final int ATTR_k3 = 3;

    public static final int ATTR_k4 = 2;

    public static final int ATTR_k6 = 3;

    public static final int ATTR_k7 = 9;

    public static final int ATTR_k8 = 63;

    /**
     * The one-letter lowercase names ATTR_l through ATTR_t take 0 to 8. A second lowercase group,
     * ATTR_w, ATTR_x and ATTR_y, restarts at 0, so ATTR_l and ATTR_w share position 0 and ATTR_m
     * and ATTR_x share 1.
     */
    public static final int ATTR_l = 0;

    public static final int ATTR_l1 = 18;

    public static final int ATTR_l3 = 4;

    public static final int ATTR_l4 = 3;

    public static final int ATTR_l5 = 0;

    public static final int ATTR_l6 = 4;

    public static final int ATTR_l7 = 10;

    public static final int ATTR_l8 = 64;

    public static final int ATTR_m = 1;

    public static final int ATTR_m1 = 19;

    public static final int ATTR_m2 = 0;

    public static final int ATTR_m3 = 5;

    public static final int ATTR_m4 = 4;

    public static final int ATTR_m5 = 1;

    public static final int ATTR_m6 = 5;

    public static final int ATTR_m7 = 11;

    public static final int ATTR_m8 = 65;

    public static final int ATTR_n = 2;

    public static final int ATTR_n0 = 0;

    public static final int ATTR_n1 = 20;

    public static final int ATTR_n2 = 1;

    public static final int ATTR_n4 = 5;

    public static final int ATTR_n5 = 2;

    public static final int ATTR_n6 = 6;

    public static final int ATTR_n7 = 12;

    public static final int ATTR_n8 = 66;

    public static final int ATTR_o = 3;

    public static final int ATTR_o0 = 1;

    public static final int ATTR_o1 = 21;

    public static final int ATTR_o2 = 2;

    public static final int ATTR_o3 = 0;

    public static final int ATTR_o4 = 6;

    public static final int ATTR_o5 = 3;

    public static final int ATTR_o7 = 13;

    public static final int ATTR_o8 = 67;

    public static final int ATTR_p = 4;

    public static final int ATTR_p0 = 2;

    public static final int ATTR_p1 = 22;

    public static final int ATTR_p2 = 3;

    public static final int ATTR_p3 = 1;

    public static final int ATTR_p4 = 7;

    public static final int ATTR_p5 = 4;

    public static final int ATTR_p7 = 14;

    public static final int ATTR_p8 = 68;

    public static final int ATTR_q = 5;

    public static final int ATTR_q1 = 23;

    public static final int ATTR_q2 = 4;

    public static final int ATTR_q3 = 2;

    public static final int ATTR_q4 = 11;

    public static final int ATTR_q7 = 15;

    public static final int ATTR_q8 = 69;

    public static final int ATTR_r = 6;

    public static final int ATTR_r0 = 0;

    public static final int ATTR_r1 = 24;

    public static final int ATTR_r2 = 5;

    public static final int ATTR_r3 = 3;

    public static final int ATTR_r4 = 12;

    public static final int ATTR_r5 = 0;

    public static final int ATTR_r6 = 0;

    public static final int ATTR_r7 = 16;

    public static final int ATTR_r8 = 70;

    public static final int ATTR_s = 7;

    public static final int ATTR_s0 = 1;

    public static final int ATTR_s1 = 25;

    public static final int ATTR_s2 = 6;

    public static final int ATTR_s3 = 4;

    public static final int ATTR_s5 = 1;

    public static final int ATTR_s6 = 1;

    public static final int ATTR_s7 = 17;

    /**
     * The largest value among the index constants. Only six arrays here have more than 71 entries:
     * STYLEABLE_E (127), STYLEABLE_Y1 (124), STYLEABLE_b2 (122), STYLEABLE_Z1 (115), STYLEABLE_V2
     * (76) and STYLEABLE_a7 (72). In STYLEABLE_a7, position 71 is the last entry, 2130904156; in
     * STYLEABLE_V2 it is 2130903776.
     */
    public static final int ATTR_s8 = 71;

    public static final int ATTR_t = 8;

    public static final int ATTR_t0 = 2;

    public static final int ATTR_t1 = 26;

    public static final int ATTR_t2 = 7;

    public static final int ATTR_t3 = 5;

    public static final int ATTR_t4 = 0;

    public static final int ATTR_t5 = 2;

    public static final int ATTR_t6 = 2;

    public static final int ATTR_t7 = 18;

    public static final int ATTR_u0 = 3;

    public static final int ATTR_u1 = 27;

    public static final int ATTR_u2 = 8;

    public static final int ATTR_u3 = 6;

    public static final int ATTR_u4 = 1;

    public static final int ATTR_u5 = 3;

    public static final int ATTR_u6 = 3;

    public static final int ATTR_u7 = 19;

    /**
     * After ATTR_s8 at 71, ATTR_u8, ATTR_v8 and ATTR_w8 restart at 0, 1 and 2, so the digit in a
     * name does not fix the range of its value.
     */
    public static final int ATTR_u8 = 0;

    public static final int ATTR_v0 = 4;

    public static final int ATTR_v1 = 28;

    public static final int ATTR_v2 = 9;

    public static final int ATTR_v3 = 7;

    public static final int ATTR_v4 = 2;

    public static final int ATTR_v5 = 4;

    public static final int ATTR_v6 = 4;

    public static final int ATTR_v7 = 20;

    public static final int ATTR_v8 = 1;

    public static final int ATTR_w = 0;

    public static final int ATTR_w0 = 5;

    public static final int ATTR_w1 = 29;

    public static final int ATTR_w2 = 10;

    public static final int ATTR_w3 = 8;

    public static final int ATTR_w4 = 3;

    public static final int ATTR_w5 = 5;

    public static final int ATTR_w6 = 5;

    public static final int ATTR_w7 = 21;

    public static final int ATTR_w8 = 2;

    public static final int ATTR_x = 1;

    public static final int ATTR_x0 = 6;

    public static final int ATTR_x1 = 30;

    public static final int ATTR_x2 = 11;

    public static final int ATTR_x3 = 9;

    public static final int ATTR_x4 = 4;

    public static final int ATTR_x5 = 6;

    public static final int ATTR_x6 = 6;

    public static final int ATTR_x7 = 22;

    public static final int ATTR_y = 2;

    public static final int ATTR_y0 = 7;

    public static final int ATTR_y1 = 31;

    public static final int ATTR_y2 = 12;

    public static final int ATTR_y3 = 10;

    public static final int ATTR_y4 = 6;

    public static final int ATTR_y5 = 7;

    public static final int ATTR_y6 = 7;

    public static final int ATTR_y7 = 23;

    public static final int ATTR_z0 = 8;

    public static final int ATTR_z1 = 32;

    /**
     * ATTR_y2 is 12 and this is 15, so 13 and 14 have no constant in the sequence that starts with
     * ATTR_m2 at 0. ATTR_A2 then continues at 16.
     */
    public static final int ATTR_z2 = 15;

    public static final int ATTR_z3 = 11;

    public static final int ATTR_z4 = 7;

    public static final int ATTR_z5 = 8;

    public static final int ATTR_z6 = 8;

    public static final int ATTR_z7 = 24;

    /**
     * Twenty-nine entries, so the valid positions are 0 to 28; position 9 holds 2130903414 and
     * position 20 holds 2130903800. Like every array below, it lists its ids in ascending order
     * with no repeats. java.util.Arrays.binarySearch can therefore find an id's position:
     * searching for 2130903479 returns 12.
     */
    public static final int[] STYLEABLE_a = { 
        2130903118, 2130903125, 2130903126, 2130903370, 
        2130903371, 2130903372, 2130903373, 2130903374, 
        2130903375, 2130903414, 2130903445, 2130903446, 
        2130903479, 2130903607, 2130903615, 2130903621, 
        2130903622, 2130903626, 2130903646, 2130903670, 
        2130903800, 2130903933, 2130903993, 2130904013, 
        2130904014, 2130904149, 2130904153, 2130904293, 
        2130904307
    };


    /**
     * A single entry, so 0 is the only valid position. The same id, 16842931, is also the first
     * entry of STYLEABLE_d2, STYLEABLE_X2 and STYLEABLE_G5. Each array literal builds its own
     * object, so writing into one does not change the others.
     */
    public static final int[] STYLEABLE_b = { 
        16842931
    };


    /**
     * Single entry 16843071. The same id is position 0 of STYLEABLE_Q0 and position 11 of
     * STYLEABLE_Y1, so a position in one array says nothing about where the same id sits in
     * another.
     */
    public static final int[] STYLEABLE_c = { 
        16843071
    };


    /**
     * Empty array: its length is 0 and a for-each loop over it does nothing. Reading any position,
     * 0 included, throws ArrayIndexOutOfBoundsException. STYLEABLE_z is also empty but is a
     * separate object, so == between the two gives false while java.util.Arrays.equals gives true.
     */
    public static final int[] STYLEABLE_d = { };


    /**
     * Six entries. Its first two ids, 2130903118 and 2130903125, are also positions 0 and 1 of
     * STYLEABLE_a. However, 2130903607 is position 3 here and position 13 in STYLEABLE_a.
     */
    public static final int[] STYLEABLE_e = { 
        2130903118, 2130903125, 2130903285, 2130903607, 
        2130904153, 2130904307
    };


    /**
     * final on these array fields fixes only the reference, not the elements. Any class can still
     * assign to an element, for example STYLEABLE_f[1], and every later reader of the field then
     * sees the assigned value.
     */
    public static final int[] STYLEABLE_f = { 
        2130903512, 2130903652
    };


    /**
     * Eight entries, ending at position 7 with 2130904094. Its first id, 16842994, is position 1
     * in both STYLEABLE_I6 and STYLEABLE_F8.
     */
    public static final int[] STYLEABLE_g = { 
        16842994, 2130903191, 2130903194, 2130903788, 
        2130903789, 2130903928, 2130904086, 2130904094
    };


    /**
     * Holds exactly the same six ids in the same order as STYLEABLE_D6. The two are distinct
     * objects: java.util.Arrays.equals on them is true, == is false, and a write into an element
     * of one is not seen through the other.
     */
    public static final int[] STYLEABLE_h = { 
        16843036, 16843156, 16843157, 16843158, 
        16843532, 16843533
    };


    /**
     * Two entries. The id 16842960 at position 0 also opens STYLEABLE_C6, STYLEABLE_A8 and
     * STYLEABLE_F8. The id 16843161 at position 1 is position 0 of both STYLEABLE_j and
     * STYLEABLE_E6.
     */
    public static final int[] STYLEABLE_i = { 
        16842960, 16843161
    };


    public static final int[] STYLEABLE_j = { 
        16843161, 16843849, 16843850, 16843851
    };


    /**
     * Nine entries. The id 2130903479 sits at position 3 here, at 12 in STYLEABLE_a and at 0 in
     * STYLEABLE_g2, so the index used to read it has to match the array being read.
     */
    public static final int[] STYLEABLE_k = { 
        16842964, 16843919, 16844096, 2130903479, 
        2130903513, 2130903777, 2130903778, 2130903779, 
        2130904139
    };


    public static final int[] STYLEABLE_u = { 
        2130904130, 2130904131, 2130904135, 2130904136
    };


    public static final int[] STYLEABLE_v = { 
        2130903773, 2130903774, 2130903775
    };


    /**
     * Empty, like STYLEABLE_d: its length is 0, so reading it at any position, including 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_z = { };


    public static final int[] STYLEABLE_A = { 
        16843033, 2130904118, 2130904290, 2130904291
    };


    public static final int[] STYLEABLE_B = { 
        16843074, 2130904284, 2130904285, 2130904286
    };


    /**
     * Seven entries. The id 16842804 at position 0 also opens STYLEABLE_D, STYLEABLE_T0,
     * STYLEABLE_Q4, STYLEABLE_U5, STYLEABLE_V5, STYLEABLE_t8 and STYLEABLE_y8.
     */
    public static final int[] STYLEABLE_C = { 
        16842804, 16843117, 16843118, 16843119, 
        16843120, 16843666, 16843667
    };


    /**
     * Twenty-two entries. Positions 16, 17, 20 and 21 hold 2130903583, 2130903592, 2130904203 and
     * 2130904258. These are the same four ids that fill positions 12 to 15 of STYLEABLE_K6, so
     * each is read with a different index in the two arrays.
     */
    public static final int[] STYLEABLE_D = { 
        16842804, 2130903112, 2130903113, 2130903114, 
        2130903115, 2130903116, 2130903458, 2130903459, 
        2130903460, 2130903461, 2130903463, 2130903464, 
        2130903465, 2130903466, 2130903483, 2130903547, 
        2130903583, 2130903592, 2130903697, 2130903781, 
        2130904203, 2130904258
    };


    /**
     * The largest array, with 127 entries and valid positions 0 to 126. Every index constant in
     * this class fits within it, since the largest is 71. Position 71 here holds 2130903621.
     */
    public static final int[] STYLEABLE_E = { 
        16842839, 16842926, 2130903043, 2130903044, 
        2130903045, 2130903046, 2130903047, 2130903048, 
        2130903049, 2130903050, 2130903051, 2130903052, 
        2130903053, 2130903054, 2130903055, 2130903057, 
        2130903058, 2130903059, 2130903060, 2130903061, 
        2130903062, 2130903063, 2130903064, 2130903065, 
        2130903066, 2130903067, 2130903068, 2130903069, 
        2130903070, 2130903071, 2130903072, 2130903073, 
        2130903074, 2130903075, 2130903080, 2130903084, 
        2130903085, 2130903086, 2130903087, 2130903110, 
        2130903164, 2130903183, 2130903184, 2130903185, 
        2130903186, 2130903187, 2130903196, 2130903197, 
        2130903231, 2130903242, 2130903298, 2130903299, 
        2130903300, 2130903302, 2130903303, 2130903304, 
        2130903305, 2130903330, 2130903332, 2130903354, 
        2130903385, 2130903436, 2130903441, 2130903442, 
        2130903448, 2130903453, 2130903470, 2130903471, 
        2130903475, 2130903476, 2130903478, 2130903621, 
        2130903640, 2130903784, 2130903785, 2130903786, 
        2130903787, 2130903790, 2130903791, 2130903792, 
        2130903793, 2130903794, 2130903795, 2130903796, 
        2130903797, 2130903798, 2130903963, 2130903964, 
        2130903965, 2130903992, 2130903994, 2130904021, 
        2130904023, 2130904024, 2130904025, 2130904052, 
        2130904057, 2130904059, 2130904060, 2130904105, 
        2130904106, 2130904165, 2130904226, 2130904228, 
        2130904229, 2130904230, 2130904232, 2130904233, 
        2130904234, 2130904235, 2130904246, 2130904247, 
        2130904310, 2130904311, 2130904313, 2130904314, 
        2130904362, 2130904377, 2130904378, 2130904379, 
        2130904380, 2130904381, 2130904382, 2130904383, 
        2130904384, 2130904385, 2130904386
    };


    /**
     * Twenty-two entries. The ids 2130903120 to 2130903123 are absent here and form STYLEABLE_a3
     * on their own.
     */
    public static final int[] STYLEABLE_F = { 
        2130903119, 2130903129, 2130903130, 2130903131, 
        2130903132, 2130903133, 2130903135, 2130903136, 
        2130903137, 2130903138, 2130903139, 2130903140, 
        2130903141, 2130903142, 2130903143, 2130903623, 
        2130903624, 2130903858, 2130903941, 2130903943, 
        2130904360, 2130904361
    };


    public static final int[] STYLEABLE_c0 = { 
        16843065, 2130903612, 2130903647, 2130903872, 
        2130904078, 2130904080, 2130904322, 2130904325, 
        2130904330
    };


    public static final int[] STYLEABLE_l0 = { 
        2130903082, 2130903127, 2130903479, 2130903531, 
        2130903532, 2130903533, 2130903534, 2130903535, 
        2130903536, 2130903537, 2130903616, 2130903866, 
        2130903932, 2130903956, 2130903958, 2130903959, 
        2130904035
    };


    public static final int[] STYLEABLE_m0 = { 
        16843072, 2130903360, 2130903664
    };


    /**
     * Twenty-four entries, the last three being 2130904064, 2130904072 and 2130904077 at positions
     * 21, 22 and 23. The first two of those make up the whole of STYLEABLE_I4, where they sit at 0
     * and 1.
     */
    public static final int[] STYLEABLE_q0 = { 
        16843039, 16843040, 16843840, 2130903127, 
        2130903150, 2130903151, 2130903152, 2130903153, 
        2130903154, 2130903156, 2130903157, 2130903158, 
        2130903159, 2130903600, 2130903807, 2130903808, 
        2130903809, 2130903956, 2130903958, 2130903959, 
        2130903962, 2130904064, 2130904072, 2130904077
    };


    public static final int[] STYLEABLE_O0 = { 
        2130903091
    };


    public static final int[] STYLEABLE_P0 = { 
        2130904020, 2130904075
    };


    /**
     * Thirteen entries. The ids 2130903376, 2130903377, 2130903379, 2130903380 and 2130903382 fill
     * positions 8 to 12. STYLEABLE_h6 also holds 2130903378 and 2130903381 between them, so
     * 2130903379 is position 10 here but 3 there.
     */
    public static final int[] STYLEABLE_Q0 = { 
        16843071, 16843072, 2130903207, 2130903208, 
        2130903209, 2130903211, 2130903212, 2130903213, 
        2130903376, 2130903377, 2130903379, 2130903380, 
        2130903382
    };


    public static final int[] STYLEABLE_S0 = { 
        16843016, 2130903228, 2130903229, 2130903230
    };


    /**
     * Forty-two entries, positions 0 to 41. The first seven ids are below 17 million and the
     * remaining thirty-five are above 2.13 billion. The ascending order puts the smaller range
     * first in every array that mixes the two.
     */
    public static final int[] STYLEABLE_T0 = { 
        16842804, 16842901, 16842904, 16842923, 
        16843039, 16843087, 16843237, 2130903234, 
        2130903235, 2130903239, 2130903240, 2130903243, 
        2130903244, 2130903245, 2130903247, 2130903248, 
        2130903249, 2130903250, 2130903251, 2130903252, 
        2130903253, 2130903258, 2130903259, 2130903260, 
        2130903262, 2130903278, 2130903279, 2130903280, 
        2130903281, 2130903282, 2130903283, 2130903284, 
        2130903497, 2130903613, 2130903627, 2130903632, 
        2130904038, 2130904064, 2130904072, 2130904082, 
        2130904248, 2130904263
    };


    public static final int[] STYLEABLE_I1 = { 
        2130903233, 2130903254, 2130903255, 2130903256, 
        2130904061, 2130904095, 2130904097
    };


    public static final int[] STYLEABLE_J1 = { 
        2130903648, 2130903650, 2130903651
    };


    public static final int[] STYLEABLE_N1 = { 
        2130903274, 2130903277
    };


    public static final int[] STYLEABLE_Q1 = { 
        2130903275, 2130903838, 2130904062
    };


    /**
     * Twenty-four entries. Position 18 holds 2130904293, which is also position 27 of STYLEABLE_a
     * and position 21 of STYLEABLE_x8.
     */
    public static final int[] STYLEABLE_U1 = { 
        2130903289, 2130903290, 2130903291, 2130903383, 
        2130903515, 2130903516, 2130903517, 2130903518, 
        2130903519, 2130903520, 2130903521, 2130903522, 
        2130903530, 2130903594, 2130903861, 2130904046, 
        2130904048, 2130904140, 2130904293, 2130904295, 
        2130904296, 2130904303, 2130904306, 2130904309
    };


    public static final int[] STYLEABLE_V1 = { 
        2130903711, 2130903712
    };


    public static final int[] STYLEABLE_W1 = { 
        16843173, 16843551, 16844359, 2130903092, 
        2130903693
    };


    public static final int[] STYLEABLE_X1 = { 
        16843015, 2130903188, 2130903198, 2130903199
    };


    /**
     * One hundred twenty-four entries. It matches STYLEABLE_b2 through position 12, which holds
     * 16843072. STYLEABLE_b2 then inserts 16843189 and 16843190, so 16843551 is position 13 here
     * and position 15 there, and index 13 picks different ids in the two arrays.
     */
    public static final int[] STYLEABLE_Y1 = { 
        16842948, 16842960, 16842972, 16842996, 
        16842997, 16842999, 16843000, 16843001, 
        16843002, 16843039, 16843040, 16843071, 
        16843072, 16843551, 16843552, 16843553, 
        16843554, 16843555, 16843556, 16843557, 
        16843558, 16843559, 16843560, 16843701, 
        16843702, 16843770, 16843840, 2130903097, 
        2130903100, 2130903145, 2130903146, 2130903147, 
        2130903226, 2130903365, 2130903366, 2130903457, 
        2130903563, 2130903564, 2130903565, 2130903566, 
        2130903567, 2130903568, 2130903569, 2130903570, 
        2130903571, 2130903572, 2130903573, 2130903574, 
        2130903575, 2130903577, 2130903578, 2130903579, 
        2130903580, 2130903581, 2130903603, 2130903713, 
        2130903714, 2130903715, 2130903716, 2130903717, 
        2130903718, 2130903719, 2130903720, 2130903721, 
        2130903722, 2130903723, 2130903724, 2130903725, 
        2130903726, 2130903727, 2130903728, 2130903729, 
        2130903730, 2130903731, 2130903732, 2130903733, 
        2130903734, 2130903735, 2130903736, 2130903737, 
        2130903738, 2130903739, 2130903740, 2130903741, 
        2130903742, 2130903743, 2130903744, 2130903745, 
        2130903746, 2130903747, 2130903748, 2130903749, 
        2130903750, 2130903751, 2130903752, 2130903753, 
        2130903754, 2130903755, 2130903756, 2130903757, 
        2130903758, 2130903760, 2130903761, 2130903762, 
        2130903763, 2130903764, 2130903765, 2130903766, 
        2130903767, 2130903768, 2130903771, 2130903776, 
        2130903922, 2130903923, 2130903971, 2130903979, 
        2130903985, 2130904015, 2130904016, 2130904017, 
        2130904333, 2130904335, 2130904337, 2130904367
    };


    /**
     * One hundred fifteen entries, positions 0 to 114. The first 25 ids are below 17 million and
     * the remaining 90 are above 2.13 billion, so 2130903145 is position 25.
     */
    public static final int[] STYLEABLE_Z1 = { 
        16842948, 16842965, 16842966, 16842967, 
        16842968, 16842969, 16842972, 16842996, 
        16842997, 16842998, 16842999, 16843000, 
        16843001, 16843002, 16843039, 16843040, 
        16843071, 16843072, 16843699, 16843700, 
        16843701, 16843702, 16843840, 16844091, 
        16844092, 2130903145, 2130903146, 2130903147, 
        2130903226, 2130903266, 2130903267, 2130903268, 
        2130903269, 2130903270, 2130903362, 2130903365, 
        2130903366, 2130903563, 2130903564, 2130903565, 
        2130903566, 2130903567, 2130903568, 2130903569, 
        2130903570, 2130903571, 2130903572, 2130903573, 
        2130903574, 2130903575, 2130903577, 2130903578, 
        2130903579, 2130903580, 2130903581, 2130903603, 
        2130903705, 2130903713, 2130903714, 2130903715, 
        2130903716, 2130903717, 2130903718, 2130903719, 
        2130903720, 2130903721, 2130903722, 2130903723, 
        2130903724, 2130903725, 2130903726, 2130903727, 
        2130903728, 2130903729, 2130903730, 2130903731, 
        2130903732, 2130903733, 2130903734, 2130903735, 
        2130903736, 2130903737, 2130903738, 2130903739, 
        2130903740, 2130903741, 2130903742, 2130903743, 
        2130903744, 2130903745, 2130903746, 2130903747, 
        2130903748, 2130903749, 2130903750, 2130903751, 
        2130903752, 2130903753, 2130903754, 2130903755, 
        2130903756, 2130903757, 2130903758, 2130903760, 
        2130903761, 2130903762, 2130903763, 2130903764, 
        2130903765, 2130903766, 2130903767, 2130903768, 
        2130903771, 2130903772, 2130903776
    };


    public static final int[] STYLEABLE_a2 = { 
        2130903368, 2130903984
    };


    /**
     * One hundred twenty-two entries, positions 0 to 121. Its 29 ids below 17 million include
     * 16843189 and 16843190 at positions 13 and 14, which STYLEABLE_Y1 does not hold.
     */
    public static final int[] STYLEABLE_b2 = { 
        16842948, 16842960, 16842972, 16842996, 
        16842997, 16842999, 16843000, 16843001, 
        16843002, 16843039, 16843040, 16843071, 
        16843072, 16843189, 16843190, 16843551, 
        16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 
        16843560, 16843701, 16843702, 16843770, 
        16843840, 2130903097, 2130903100, 2130903145, 
        2130903146, 2130903147, 2130903226, 2130903361, 
        2130903365, 2130903366, 2130903434, 2130903457, 
        2130903563, 2130903564, 2130903565, 2130903566, 
        2130903567, 2130903568, 2130903569, 2130903570, 
        2130903571, 2130903572, 2130903573, 2130903574, 
        2130903575, 2130903577, 2130903578, 2130903579, 
        2130903580, 2130903581, 2130903603, 2130903713, 
        2130903714, 2130903715, 2130903716, 2130903717, 
        2130903718, 2130903719, 2130903720, 2130903721, 
        2130903722, 2130903723, 2130903724, 2130903725, 
        2130903726, 2130903727, 2130903728, 2130903729, 
        2130903730, 2130903732, 2130903733, 2130903734, 
        2130903735, 2130903736, 2130903737, 2130903738, 
        2130903739, 2130903740, 2130903741, 2130903742, 
        2130903743, 2130903744, 2130903745, 2130903746, 
        2130903747, 2130903748, 2130903749, 2130903750, 
        2130903751, 2130903752, 2130903753, 2130903755, 
        2130903756, 2130903757, 2130903758, 2130903760, 
        2130903761, 2130903762, 2130903763, 2130903764, 
        2130903765, 2130903766, 2130903767, 2130903768, 
        2130903771, 2130903776, 2130903922, 2130903923, 
        2130903971, 2130903979, 2130903985, 2130904017, 
        2130904335, 2130904337
    };


    public static final int[] STYLEABLE_c2 = { 
        2130903692, 2130904138
    };


    public static final int[] STYLEABLE_d2 = { 
        16842931, 2130903708, 2130903709, 2130903710, 
        2130903759, 2130903769, 2130903770
    };


    public static final int[] STYLEABLE_e2 = { 
        2130903108, 2130903408, 2130903409, 2130903410, 
        2130903411, 2130903412, 2130903413, 2130903415, 
        2130903416, 2130903417, 2130903868
    };


    public static final int[] STYLEABLE_f2 = { 
        2130903106, 2130903107, 2130903144, 2130903297, 
        2130903462, 2130903599, 2130904104, 2130904269
    };


    /**
     * Single entry 2130903479. The same id is position 4 of STYLEABLE_l2 and position 1 of
     * STYLEABLE_h2.
     */
    public static final int[] STYLEABLE_g2 = { 
        2130903479
    };


    public static final int[] STYLEABLE_h2 = { 
        2130903288, 2130903479, 2130903523, 2130903524, 
        2130903613, 2130904082, 2130904087
    };


    public static final int[] STYLEABLE_i2 = { 
        2130903148, 2130903149
    };


    public static final int[] STYLEABLE_l2 = { 
        16842766, 2130903127, 2130903128, 2130903163, 
        2130903479, 2130903497, 2130903538, 2130903539, 
        2130903613, 2130903625, 2130903860, 2130904011, 
        2130904038, 2130904064, 2130904072, 2130904082, 
        2130904354
    };


    /**
     * Single entry 2130903148. This is the same id as position 0 of STYLEABLE_i2, which adds
     * 2130903149 at position 1.
     */
    public static final int[] STYLEABLE_B2 = { 
        2130903148
    };


    public static final int[] STYLEABLE_D2 = { 
        2130903681, 2130903782
    };


    public static final int[] STYLEABLE_E2 = { 
        2130903584, 2130903585, 2130903586, 2130903587, 
        2130903588, 2130903589, 2130903590
    };


    public static final int[] STYLEABLE_F2 = { 
        16844082, 16844083, 16844095, 16844143, 
        16844144, 2130903582, 2130903591, 2130903592, 
        2130903593, 2130904342
    };


    public static final int[] STYLEABLE_G2 = { 
        16843017, 16843264, 2130903596
    };


    /**
     * Three entries. STYLEABLE_L2 just below holds the same ids without 16842960, so 16842961 is
     * position 2 here and position 1 there.
     */
    public static final int[] STYLEABLE_K2 = { 
        16842755, 16842960, 16842961
    };


    public static final int[] STYLEABLE_L2 = { 
        16842755, 16842961
    };


    public static final int[] STYLEABLE_M2 = { 
        16843165, 16843166, 16843169, 16843170, 
        16843171, 16843172, 16843265, 16843275, 
        16844048, 16844049, 16844050, 16844051
    };


    public static final int[] STYLEABLE_N2 = { 
        16843173, 16844052
    };


    public static final int[] STYLEABLE_O2 = { 
        2130903094, 2130903160, 2130903182, 2130903384, 
        2130903405, 2130903641, 2130903642, 2130903643, 
        2130903644, 2130903954, 2130904040, 2130904041, 
        2130904043, 2130904369
    };


    public static final int[] STYLEABLE_P2 = { 
        2130903807, 2130903808, 2130903809, 2130903956, 
        2130903958, 2130903959, 2130903962
    };


    /**
     * Nineteen entries, beginning with every id from 16843551 to 16843560. STYLEABLE_R2 and
     * STYLEABLE_T2 drop 16843552 and 16843553, so 16843770 is position 10 here but position 8 in
     * each of those two.
     */
    public static final int[] STYLEABLE_Q2 = { 
        16843551, 16843552, 16843553, 16843554, 
        16843555, 16843556, 16843557, 16843558, 
        16843559, 16843560, 16843770, 16843840, 
        2130903407, 2130903598, 2130903922, 2130903924, 
        2130904333, 2130904335, 2130904337
    };


    /**
     * Twenty-one entries, identical to STYLEABLE_T2 in positions 0 to 15. From position 16 the two
     * differ by one step: this array holds 2130904371 to 2130904375 and STYLEABLE_T2 holds
     * 2130904370 to 2130904374. As a result, 2130904371 is position 16 here and position 17 there.
     */
    public static final int[] STYLEABLE_R2 = { 
        16843551, 16843554, 16843555, 16843556, 
        16843557, 16843558, 16843559, 16843560, 
        16843770, 16843840, 2130903407, 2130903598, 
        2130903922, 2130903924, 2130904335, 2130904337, 
        2130904371, 2130904372, 2130904373, 2130904374, 
        2130904375
    };


    public static final int[] STYLEABLE_S2 = { 
        2130903407, 2130903457, 2130903598, 2130903690, 
        2130903924, 2130903971, 2130903973, 2130903974, 
        2130903975, 2130903976, 2130904098, 2130904335
    };


    /**
     * Shares positions 0 to 15 with STYLEABLE_R2. Its only id absent from STYLEABLE_R2 is
     * 2130904370 at position 16.
     */
    public static final int[] STYLEABLE_T2 = { 
        16843551, 16843554, 16843555, 16843556, 
        16843557, 16843558, 16843559, 16843560, 
        16843770, 16843840, 2130903407, 2130903598, 
        2130903922, 2130903924, 2130904335, 2130904337, 
        2130904370, 2130904371, 2130904372, 2130904373, 
        2130904374
    };


    public static final int[] STYLEABLE_U2 = { 
        2130903598, 2130903924, 2130903925, 2130903926, 
        2130903944, 2130903946, 2130903947, 2130904339, 
        2130904340, 2130904341, 2130904364, 2130904365, 
        2130904366
    };


    /**
     * Seventy-six entries, positions 0 to 75. Position 71 holds 2130903776, and the last four
     * positions hold 2130903859, 2130903863, 2130903871 and 2130903875.
     */
    public static final int[] STYLEABLE_V2 = { 
        16842948, 16842996, 16842997, 16842999, 
        16843000, 16843001, 16843002, 16843701, 
        16843702, 2130903145, 2130903146, 2130903147, 
        2130903226, 2130903365, 2130903366, 2130903603, 
        2130903713, 2130903714, 2130903715, 2130903716, 
        2130903717, 2130903718, 2130903719, 2130903720, 
        2130903721, 2130903722, 2130903723, 2130903724, 
        2130903725, 2130903726, 2130903727, 2130903728, 
        2130903729, 2130903730, 2130903731, 2130903732, 
        2130903733, 2130903734, 2130903735, 2130903736, 
        2130903737, 2130903738, 2130903739, 2130903740, 
        2130903741, 2130903742, 2130903743, 2130903744, 
        2130903745, 2130903746, 2130903748, 2130903749, 
        2130903750, 2130903751, 2130903752, 2130903753, 
        2130903754, 2130903755, 2130903756, 2130903757, 
        2130903758, 2130903760, 2130903761, 2130903762, 
        2130903763, 2130903764, 2130903765, 2130903766, 
        2130903767, 2130903768, 2130903771, 2130903776, 
        2130903859, 2130903863, 2130903871, 2130903875
    };


    public static final int[] STYLEABLE_W2 = { 
        16842927, 16842948, 16843046, 16843047, 
        16843048, 2130903446, 2130903451, 2130903864, 
        2130904081
    };


    public static final int[] STYLEABLE_X2 = { 
        16842931, 16842996, 16842997, 16843137
    };


    public static final int[] STYLEABLE_Y2 = { 
        2130903645, 2130903649
    };


    public static final int[] STYLEABLE_Z2 = { 
        16843436, 16843437
    };


    public static final int[] STYLEABLE_a3 = { 
        2130903120, 2130903121, 2130903122, 2130903123
    };


    public static final int[] STYLEABLE_f3 = { 
        2130903810, 2130903811, 2130903812, 2130903813, 
        2130903814, 2130903815
    };


    public static final int[] STYLEABLE_g3 = { 
        16843296, 16843916, 2130904090, 2130904091, 
        2130904092, 2130904093
    };


    public static final int[] STYLEABLE_n3 = { 
        16842964, 16843191, 16843192, 16843193, 
        16843194, 16843237, 2130903127, 2130903128, 
        2130903393, 2130903479, 2130903626, 2130903628, 
        2130903629, 2130903630, 2130903633, 2130903634, 
        2130904038, 2130904064, 2130904072, 2130904141, 
        2130904142, 2130904308
    };


    public static final int[] STYLEABLE_I3 = { 
        16842766, 2130903232, 2130904061, 2130904097
    };


    public static final int[] STYLEABLE_N3 = { 
        16843277, 2130903420, 2130903421, 2130903422, 
        2130903423, 2130903939, 2130904022, 2130904391, 
        2130904392, 2130904393
    };


    public static final int[] STYLEABLE_W3 = { 
        16843191, 16843192, 16843193, 16843194, 
        2130903662, 2130903674, 2130903675, 2130903682, 
        2130903683, 2130903687
    };


    /**
     * Thirteen entries. Positions 8 and 9 hold 2130904064 and 2130904072, the pair that makes up
     * STYLEABLE_I4.
     */
    public static final int[] STYLEABLE_h4 = { 
        16843237, 2130903210, 2130903234, 2130903236, 
        2130903237, 2130903238, 2130903239, 2130904038, 
        2130904064, 2130904072, 2130904132, 2130904141, 
        2130904142
    };


    public static final int[] STYLEABLE_s4 = { 
        16843015, 2130903188, 2130903190, 2130903192, 
        2130903193, 2130903198, 2130903225, 2130903241, 
        2130903501, 2130903508, 2130904356
    };


    public static final int[] STYLEABLE_D4 = { 
        2130904133, 2130904134
    };


    public static final int[] STYLEABLE_E4 = { 
        2130903447, 2130903449, 2130903450, 2130903452, 
        2130903698
    };


    public static final int[] STYLEABLE_F4 = { 
        2130903198, 2130904356
    };


    /**
     * Two entries. Both ids also appear in many other arrays here, for example at positions 21 and
     * 22 of STYLEABLE_q0, 6 and 7 of STYLEABLE_i6, and 60 and 61 of STYLEABLE_a7.
     */
    public static final int[] STYLEABLE_I4 = { 
        2130904064, 2130904072
    };


    public static final int[] STYLEABLE_L4 = { 
        2130904272, 2130904273, 2130904274, 2130904326, 
        2130904327, 2130904328
    };


    /**
     * Three entries, identical to STYLEABLE_Q4 except at position 0. There this array holds
     * 16843958 and STYLEABLE_Q4 holds 16842804.
     */
    public static final int[] STYLEABLE_M4 = { 
        16843958, 16844159, 2130903781
    };


    public static final int[] STYLEABLE_Q4 = { 
        16842804, 16844159, 2130903781
    };


    public static final int[] STYLEABLE_U4 = { 
        2130903276, 2130903691
    };


    public static final int[] STYLEABLE_V4 = { 
        2130903801, 2130903803, 2130903932, 2130904150, 
        2130904294
    };


    public static final int[] STYLEABLE_b5 = { 
        16842766, 16842960, 16843156, 16843230, 
        16843231, 16843232
    };


    /**
     * Twenty-three entries. Thirteen ids below 17 million come first, so the first larger id,
     * 2130903056, is position 13.
     */
    public static final int[] STYLEABLE_c5 = { 
        16842754, 16842766, 16842960, 16843014, 
        16843156, 16843230, 16843231, 16843233, 
        16843234, 16843235, 16843236, 16843237, 
        16843375, 2130903056, 2130903076, 2130903078, 
        2130903093, 2130903369, 2130903633, 2130903634, 
        2130903942, 2130904079, 2130904316
    };


    public static final int[] STYLEABLE_d5 = { 
        16842926, 16843052, 16843053, 16843054, 
        16843055, 16843056, 16843057, 2130904010, 
        2130904143
    };


    public static final int[] STYLEABLE_e5 = { 
        2130903876, 2130903877, 2130903878, 2130903879, 
        2130903880, 2130903881
    };


    public static final int[] STYLEABLE_f5 = { 
        2130903097, 2130903100, 2130903457, 2130903921, 
        2130903923, 2130903971, 2130904015, 2130904016, 
        2130904017, 2130904335
    };


    public static final int[] STYLEABLE_g5 = { 
        2130903945, 2130903948
    };


    public static final int[] STYLEABLE_h5 = { 
        2130903103, 2130903406, 2130903705, 2130903882, 
        2130903922, 2130904083
    };


    public static final int[] STYLEABLE_i5 = { 
        2130903424, 2130903706
    };


    public static final int[] STYLEABLE_j5 = { 
        2130904200, 2130904201, 2130904202
    };


    public static final int[] STYLEABLE_k5 = { 
        16843093, 16843097, 16843173, 2130903806, 
        2130904064
    };


    public static final int[] STYLEABLE_q5 = { 
        2130903127, 2130903479, 2130903660, 2130903661, 
        2130903666, 2130903667, 2130903671, 2130903672, 
        2130903673, 2130903685, 2130903686, 2130903687, 
        2130903696, 2130903865
    };


    public static final int[] STYLEABLE_F5 = { 
        2130903606, 2130903669, 2130903867, 2130903956, 
        2130903962
    };


    /**
     * Thirty-five entries, positions 0 to 34. It shares 2130903449 and 2130903450 with
     * STYLEABLE_E4, where they are positions 1 and 2, against 5 and 6 here.
     */
    public static final int[] STYLEABLE_G5 = { 
        16842931, 16842964, 16842973, 16843039, 
        2130903166, 2130903449, 2130903450, 2130903468, 
        2130903479, 2130903606, 2130903661, 2130903663, 
        2130903665, 2130903666, 2130903667, 2130903668, 
        2130903673, 2130903674, 2130903675, 2130903676, 
        2130903677, 2130903678, 2130903679, 2130903680, 
        2130903684, 2130903687, 2130903688, 2130903865, 
        2130904064, 2130904072, 2130904144, 2130904145, 
        2130904146, 2130904147, 2130904317
    };


    public static final int[] STYLEABLE_H5 = { 
        2130903273, 2130904198
    };


    public static final int[] STYLEABLE_I5 = { 
        2130903109, 2130903454, 2130903455, 2130903456, 
        2130903780, 2130903855, 2130903862, 2130903927, 
        2130903937, 2130903950, 2130904039, 2130904113, 
        2130904114, 2130904115, 2130904116, 2130904117, 
        2130904318, 2130904319, 2130904320
    };


    public static final int[] STYLEABLE_J5 = { 
        16843126, 16843465, 2130903953
    };


    public static final int[] STYLEABLE_K5 = { 
        2130904129
    };


    public static final int[] STYLEABLE_L5 = { 
        16842972, 16843551, 2130903747, 2130903922, 
        2130904367
    };


    public static final int[] STYLEABLE_M5 = { 
        2130903838
    };


    public static final int[] STYLEABLE_O5 = { 
        2130903873, 2130904359
    };


    public static final int[] STYLEABLE_P5 = { 
        2130903955, 2130903961
    };


    public static final int[] STYLEABLE_Q5 = { 
        16842948, 16842987, 16842993, 2130903540, 
        2130903541, 2130903542, 2130903543, 2130903544, 
        2130903707, 2130904037, 2130904103, 2130904119
    };


    public static final int[] STYLEABLE_R5 = { 
        2130903654
    };


    public static final int[] STYLEABLE_S5 = { 
        2130903155
    };


    public static final int[] STYLEABLE_U5 = { 
        16842804, 16843087, 16843088, 2130903425, 
        2130903428, 2130903479, 2130903595, 2130903614, 
        2130903932, 2130904141, 2130904142, 2130904292
    };


    /**
     * Twenty-seven entries with seven ids below 17 million at positions 0 to 6. The first id above
     * 2.13 billion, 2130903098, is therefore at position 7.
     */
    public static final int[] STYLEABLE_V5 = { 
        16842804, 16842970, 16843039, 16843087, 
        16843088, 16843296, 16843364, 2130903098, 
        2130903099, 2130903111, 2130903278, 2130903359, 
        2130903427, 2130903601, 2130903606, 2130903614, 
        2130903635, 2130903704, 2130904018, 2130904019, 
        2130904049, 2130904050, 2130904051, 2130904148, 
        2130904157, 2130904355, 2130904368
    };


    public static final int[] STYLEABLE_W5 = { 
        2130903388, 2130903389, 2130903390, 2130903391, 
        2130903392, 2130903394, 2130903395, 2130903396, 
        2130903397, 2130903398
    };


    public static final int[] STYLEABLE_h6 = { 
        2130903376, 2130903377, 2130903378, 2130903379, 
        2130903380, 2130903381, 2130903382, 2130904064, 
        2130904072, 2130904141, 2130904142
    };


    public static final int[] STYLEABLE_i6 = { 
        16843039, 16843040, 16843840, 2130903127, 
        2130903150, 2130903387, 2130904064, 2130904072
    };


    /**
     * Twenty-five entries. Five ids below 17 million come first, so 2130903604 is position 5.
     */
    public static final int[] STYLEABLE_o6 = { 
        16842766, 16842788, 16843078, 16843486, 
        16843487, 2130903604, 2130903605, 2130903694, 
        2130903695, 2130903874, 2130904270, 2130904271, 
        2130904275, 2130904276, 2130904277, 2130904281, 
        2130904282, 2130904283, 2130904287, 2130904288, 
        2130904289, 2130904322, 2130904323, 2130904324, 
        2130904329
    };


    public static final int[] STYLEABLE_p6 = { 
        2130904100, 2130904101, 2130904102
    };


    public static final int[] STYLEABLE_q6 = { 
        16843039, 2130903077, 2130903101, 2130903124, 
        2130903127, 2130903128, 2130903479, 2130903856, 
        2130904064, 2130904072
    };


    public static final int[] STYLEABLE_B6 = { 
        16842930, 16843126, 16843131, 16843362, 
        2130903993
    };


    public static final int[] STYLEABLE_C6 = { 
        16842960, 2130903367
    };


    /**
     * Same contents as STYLEABLE_h, held in its own array object.
     */
    public static final int[] STYLEABLE_D6 = { 
        16843036, 16843156, 16843157, 16843158, 
        16843532, 16843533
    };


    public static final int[] STYLEABLE_E6 = { 
        16843161
    };


    public static final int[] STYLEABLE_F6 = { 
        2130903429
    };


    public static final int[] STYLEABLE_G6 = { 
        16843044, 16843045, 16843074, 2130904085, 
        2130904112, 2130904161, 2130904162, 2130904166, 
        2130904278, 2130904279, 2130904280, 2130904321, 
        2130904331, 2130904332
    };


    public static final int[] STYLEABLE_H6 = { 
        2130904356
    };


    public static final int[] STYLEABLE_I6 = { 
        16842754, 16842994, 16843087
    };


    /**
     * Twenty-seven entries covering every value from 2130904169 to 2130904197 except 2130904191
     * and 2130904194. From 2130904195 onward an id sits two places below its distance from
     * 2130904169; for example, 2130904197 is position 26, not 28.
     */
    public static final int[] STYLEABLE_J6 = { 
        2130904169, 2130904170, 2130904171, 2130904172, 
        2130904173, 2130904174, 2130904175, 2130904176, 
        2130904177, 2130904178, 2130904179, 2130904180, 
        2130904181, 2130904182, 2130904183, 2130904184, 
        2130904185, 2130904186, 2130904187, 2130904188, 
        2130904189, 2130904190, 2130904192, 2130904193, 
        2130904195, 2130904196, 2130904197
    };


    public static final int[] STYLEABLE_K6 = { 
        16842901, 16842902, 16842903, 16842904, 
        16842906, 16842907, 16843105, 16843106, 
        16843107, 16843108, 16843692, 16844165, 
        2130903583, 2130903592, 2130904203, 2130904258
    };


    public static final int[] STYLEABLE_Y6 = { 
        2130904253
    };


    /**
     * Seventy-two entries, positions 0 to 71. Positions 60 and 61 hold 2130904064 and 2130904072,
     * and position 71, the last, holds 2130904156.
     */
    public static final int[] STYLEABLE_a7 = { 
        16842766, 16842906, 16843039, 16843071, 
        16843088, 16843095, 16843098, 2130903171, 
        2130903172, 2130903173, 2130903174, 2130903175, 
        2130903176, 2130903177, 2130903178, 2130903179, 
        2130903180, 2130903181, 2130903399, 2130903400, 
        2130903401, 2130903402, 2130903403, 2130903404, 
        2130903487, 2130903488, 2130903489, 2130903490, 
        2130903491, 2130903492, 2130903493, 2130903494, 
        2130903502, 2130903503, 2130903504, 2130903505, 
        2130903506, 2130903507, 2130903509, 2130903510, 
        2130903514, 2130903608, 2130903609, 2130903610, 
        2130903611, 2130903617, 2130903618, 2130903619, 
        2130903620, 2130903966, 2130903967, 2130903968, 
        2130903969, 2130903970, 2130903981, 2130903982, 
        2130903983, 2130904007, 2130904008, 2130904009, 
        2130904064, 2130904072, 2130904122, 2130904123, 
        2130904124, 2130904125, 2130904126, 2130904127, 
        2130904128, 2130904154, 2130904155, 2130904156
    };


    public static final int[] STYLEABLE_t8 = { 
        16842804, 2130903495, 2130903496
    };


    /**
     * Thirty entries. The ids 2130903370 to 2130903375 fill positions 5 to 10 here and positions 3
     * to 8 of STYLEABLE_a. The offset of two does not hold beyond that run: 2130903800 is position
     * 11 here and 20 there.
     */
    public static final int[] STYLEABLE_x8 = { 
        16842927, 16843072, 2130903189, 2130903286, 
        2130903287, 2130903370, 2130903371, 2130903372, 
        2130903373, 2130903374, 2130903375, 2130903800, 
        2130903802, 2130903857, 2130903865, 2130903930, 
        2130903931, 2130903993, 2130904149, 2130904151, 
        2130904152, 2130904293, 2130904297, 2130904298, 
        2130904299, 2130904300, 2130904301, 2130904302, 
        2130904304, 2130904305
    };


    /**
     * Eight entries. Only the last, 2130903127 at position 7, is above 2.13 billion.
     */
    public static final int[] STYLEABLE_y8 = { 
        16842804, 16842904, 16842965, 16842998, 
        16843071, 16843072, 16843087, 2130903127
    };


    public static final int[] STYLEABLE_z8 = { 
        16843552, 16843553, 16843554, 16843555, 
        16843556, 16843557, 16843558, 16843559, 
        16843560, 16843770, 16843840, 2130904333
    };


    public static final int[] STYLEABLE_A8 = { 
        16842960, 2130903117, 2130903363, 2130903364, 
        2130903473, 2130903706, 2130903919, 2130903971, 
        2130904120, 2130904334, 2130904336
    };


    public static final int[] STYLEABLE_B8 = { 
        2130903367, 2130904031, 2130904032, 2130904033, 
        2130904034
    };


    public static final int[] STYLEABLE_C8 = { 
        16842752, 16842970, 2130903957, 2130903960, 
        2130904268
    };


    public static final int[] STYLEABLE_D8 = { 
        16842964, 2130903127, 2130903128
    };


    /**
     * Single entry 16842948. The same id is position 0 of STYLEABLE_Y1, STYLEABLE_Z1,
     * STYLEABLE_b2, STYLEABLE_V2 and STYLEABLE_Q5, and position 1 of STYLEABLE_W2.
     */
    public static final int[] STYLEABLE_E8 = { 
        16842948
    };


    /**
     * Three entries, 16842960, 16842994 and 16842995. The first also opens STYLEABLE_i,
     * STYLEABLE_C6 and STYLEABLE_A8, and the second is position 0 of STYLEABLE_g.
     */
    public static final int[] STYLEABLE_F8 = { 
        16842960, 16842994, 16842995
    };

}
