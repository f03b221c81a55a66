/*
 * Runs one fixed sequence of bitwise gates over the word-sized bit slices held in a BitsliceState
 * and updates that state in place. The constructor binds the state object once, and every call to
 * apply reads and rewrites its fields, so the byte arrays passed through the BlockTransform
 * interface play no part. The gates use only AND, OR, XOR and complement, with no shifts or
 * arithmetic, so each bit position across the fields is evaluated on its own, and one call
 * processes as many parallel lanes as the field width holds. Any input must already be in the
 * state before apply runs, and any result can only be read back from the state afterward.
 */
package app.crypto;

/**
 * Package-private and final, so only code in app.crypto can create it and it cannot be subclassed.
 * It holds nothing but the state reference, so two instances built over the same BitsliceState act
 * on the same fields.
 */
final class BitslicedRound implements BlockTransform {
    /**
     * The constructor stores the given object itself, so every write made by apply is visible to
     * anyone else holding that object, and the reverse is also true. The field is assigned only in
     * the constructor shown here, although it is not declared final.
     */
    private BitsliceState state;

    /**
     * A null argument is not rejected here; it only shows up as a NullPointerException on the
     * first field access inside apply.
     */
    BitslicedRound(BitsliceState state) {
        this.state = state;
    }

    /**
     * Runs the whole gate list once, from top to bottom, with no branches or loops that depend on
     * slice values. Many fields act both as inputs and as scratch registers that are overwritten
     * partway through, so statement order is part of the result: moving a line past a later
     * reassignment of one of its operands changes which value it reads. A second call starts from
     * whatever the previous call left in the state, so repeated calls give the same values only if
     * the state is reloaded between them.
     */
    @Override
    public final void apply(final byte[] input, final byte[] output) {
        // Fixed boolean circuit over the bit slices held in the shared state; input and output are not used.
        this.state.t1 = this.state.t1 & ~this.state.t2;
        // t1 is built in place. It is first masked by the complement of t2, so a bit survives only
        // where t2 is clear (t1 = 1100 and t2 = 1010 give 0100), and it is then combined with t3,
        // t4 and t5. The finished value is XORed into t6 and from there into t7, so both keep
        // their previous contents combined with this term instead of being replaced.
        this.state.t1 = this.state.t3 ^ this.state.t1;
        this.state.t1 = this.state.t4 | this.state.t1;
        this.state.t1 = this.state.t5 ^ this.state.t1;
        this.state.t6 = this.state.t1 ^ this.state.t6;
        this.state.t7 = this.state.t6 ^ this.state.t7;
        // t8 follows the same accumulate pattern: OR with t9, XOR with t10, OR with t2, XOR with
        // t11. It is then folded into t12, which is narrowed by t13, toggled by t14 and folded
        // into t15. t2 is not rewritten until much later, so both reads here see the value it had
        // when apply began.
        this.state.t8 = this.state.t9 | this.state.t8;
        this.state.t8 = this.state.t10 ^ this.state.t8;
        this.state.t8 = this.state.t8 | this.state.t2;
        this.state.t8 = this.state.t11 ^ this.state.t8;
        this.state.t12 = this.state.t8 ^ this.state.t12;
        this.state.t12 = this.state.t13 & this.state.t12;
        this.state.t12 = this.state.t14 ^ this.state.t12;
        this.state.t15 = this.state.t12 ^ this.state.t15;
        // t16 is first updated from t17 and folded into t18. Only after t18 has absorbed it is t16
        // overwritten with t18 & t19, so swapping those lines would feed the wrong value into t18.
        this.state.t16 = this.state.t17 ^ this.state.t16;
        this.state.t18 = this.state.t16 ^ this.state.t18;
        this.state.t16 = this.state.t18 & this.state.t19;
        // t17, t12, t14 and t8 are reused as scratch once their earlier values have been consumed.
        // t12 and t14 both start from t20 & t16, and t14 then becomes t21 & ~(t20 & t16).
        this.state.t17 = this.state.t20 & ~this.state.t16;
        this.state.t12 = this.state.t20 & this.state.t16;
        this.state.t14 = this.state.t20 & this.state.t16;
        this.state.t14 = this.state.t21 & ~this.state.t14;
        this.state.t8 = this.state.t21 & this.state.t16;
        // t11 becomes t19 & ~t16. t10, t6 and t1 each take t20 & ~t11 from this new value, and
        // only then is t11 itself replaced by the same expression, so t11 must be the last of the
        // four written.
        this.state.t11 = this.state.t19 & ~this.state.t16;
        this.state.t10 = this.state.t20 & ~this.state.t11;
        this.state.t6 = this.state.t20 & ~this.state.t11;
        this.state.t6 = this.state.t18 ^ this.state.t6;
        this.state.t1 = this.state.t20 & ~this.state.t11;
        // t1 ends as (t16 ^ (t20 & ~t11)) | t21. It stays unread until it is XORed with t32 and
        // cleared where t24 is set.
        this.state.t1 = this.state.t16 ^ this.state.t1;
        this.state.t1 = this.state.t1 | this.state.t21;
        this.state.t11 = this.state.t20 & ~this.state.t11;
        // t5 is built from t18, t22, t23 and t24 and is read once by the t3 chain. It is then
        // rebuilt as ((t22 & ~t18) ^ t27) & t24, and that second value is the one carried forward.
        this.state.t5 = this.state.t18 | this.state.t22;
        this.state.t5 = this.state.t23 ^ this.state.t5;
        this.state.t5 = this.state.t5 ^ this.state.t24;
        // The t3 chain is (t25 & ~t18) & t24, then XOR t23, cleared where t26 is set, then XOR
        // with the first t5. For a bit with t25 = 1, t18 = 0 and t24 = 1, the first two steps
        // leave 1, so that bit becomes the complement of t23 before the t26 mask.
        this.state.t3 = this.state.t25 & ~this.state.t18;
        this.state.t3 = this.state.t3 & this.state.t24;
        this.state.t3 = this.state.t23 ^ this.state.t3;
        this.state.t3 = this.state.t3 & ~this.state.t26;
        this.state.t3 = this.state.t5 ^ this.state.t3;
        this.state.t5 = this.state.t22 & ~this.state.t18;
        this.state.t5 = this.state.t27 ^ this.state.t5;
        this.state.t5 = this.state.t5 & this.state.t24;
        // t28 = t18 | t19 is kept as scratch. The next two lines collapse to t29 = t28 | t20:
        // where t28 is 1 the XOR gives 1, and where it is 0 the masked term is just t20. The
        // result is then inverted and ANDed with t21.
        this.state.t28 = this.state.t18 | this.state.t19;
        this.state.t29 = this.state.t20 & ~this.state.t28;
        this.state.t29 = this.state.t28 ^ this.state.t29;
        this.state.t29 = this.state.t21 & ~this.state.t29;
        // t30 = t18 ^ (t20 & t28) is folded into t8, and t8 is widened by t24. Only after that is
        // t30 cut down to its t21 bits for later use.
        this.state.t30 = this.state.t20 & this.state.t28;
        this.state.t30 = this.state.t18 ^ this.state.t30;
        this.state.t8 = this.state.t30 ^ this.state.t8;
        this.state.t8 = this.state.t24 | this.state.t8;
        this.state.t30 = this.state.t21 & this.state.t30;
        // t31, the new t17 and the new t28 all derive from t28 = t18 | t19. t28 is overwritten
        // only after t17 has read it, and at this point t17 still holds t20 & ~t16.
        this.state.t31 = this.state.t28 | this.state.t21;
        this.state.t17 = this.state.t28 ^ this.state.t17;
        this.state.t28 = this.state.t17 ^ this.state.t21;
        // t32 = t18 & ~t19 is the pivot of this group; t11, t34, t30 and t12 each combine it with
        // a different mask. t33 still holds the value it had on entry when t11 picks it up,
        // because it is first reassigned much later.
        this.state.t32 = this.state.t18 & ~this.state.t19;
        this.state.t11 = this.state.t32 ^ this.state.t11;
        this.state.t11 = this.state.t11 & ~this.state.t21;
        this.state.t11 = this.state.t33 ^ this.state.t11;
        this.state.t34 = this.state.t32 ^ this.state.t20;
        this.state.t30 = this.state.t34 ^ this.state.t30;
        this.state.t34 = this.state.t32 & ~this.state.t21;
        this.state.t34 = this.state.t17 ^ this.state.t34;
        this.state.t34 = this.state.t24 | this.state.t34;
        this.state.t12 = this.state.t32 ^ this.state.t12;
        // t17 goes through six steps: t20 & t32, XOR t16, keep the t21 bits outside that result,
        // XOR t12, clear where t24 is set, then XOR t28, which now holds the earlier t17 XOR t21.
        // This t17 is not touched again until the t46 chain reads it.
        this.state.t17 = this.state.t20 & this.state.t32;
        this.state.t17 = this.state.t16 ^ this.state.t17;
        this.state.t17 = this.state.t21 & ~this.state.t17;
        this.state.t17 = this.state.t12 ^ this.state.t17;
        this.state.t17 = this.state.t17 & ~this.state.t24;
        this.state.t17 = this.state.t28 ^ this.state.t17;
        // t32 is narrowed to t20 & t32 and XORed with t28, which is rebuilt here as t18 ^ t19. The
        // previous t28 is no longer needed because t17 has already consumed it.
        this.state.t32 = this.state.t20 & this.state.t32;
        this.state.t28 = this.state.t18 ^ this.state.t19;
        this.state.t32 = this.state.t28 ^ this.state.t32;
        this.state.t1 = this.state.t32 ^ this.state.t1;
        this.state.t1 = this.state.t1 & ~this.state.t24;
        // t12 and t35 split by t28 inside t20: t12 = (t20 & t28) ^ t16 and t35 = (t20 & ~t28) ^
        // t16. For a bit with t20 = 1, t28 = 1 and t16 = 0, this gives t12 = 1 and t35 = 0.
        this.state.t12 = this.state.t20 & this.state.t28;
        this.state.t12 = this.state.t16 ^ this.state.t12;
        this.state.t35 = this.state.t20 & ~this.state.t28;
        this.state.t35 = this.state.t16 ^ this.state.t35;
        // The first two steps reduce to t16 = t36 & t18: where t36 is 0 both terms are 0, and
        // where t36 is 1 the XOR of 1 with ~t18 gives t18. The value is then masked by t24,
        // toggled with t18, cleared where t26 is set and toggled with t18 again. The last step
        // keeps only the t37 bits where that result is 0.
        this.state.t16 = this.state.t36 & ~this.state.t18;
        this.state.t16 = this.state.t36 ^ this.state.t16;
        this.state.t16 = this.state.t16 & this.state.t24;
        this.state.t16 = this.state.t18 ^ this.state.t16;
        this.state.t16 = this.state.t16 & ~this.state.t26;
        this.state.t16 = this.state.t18 ^ this.state.t16;
        this.state.t16 = this.state.t37 & ~this.state.t16;
        // t38 = t19 & ~t18 is computed once and reused by several following groups. t39 first
        // holds t20 & t38. It feeds t40 through its complement inside t21, and is then replaced by
        // (t21 & t39) ^ t35.
        this.state.t38 = this.state.t19 & ~this.state.t18;
        this.state.t39 = this.state.t20 & this.state.t38;
        this.state.t40 = this.state.t21 & ~this.state.t39;
        // t40 is combined with t6, widened by t24 and XORed with the t21-restricted t30. This is
        // the value XORed into t34 a few lines down; after that, t40 is reused for an unrelated
        // chain.
        this.state.t40 = this.state.t6 ^ this.state.t40;
        this.state.t40 = this.state.t24 | this.state.t40;
        this.state.t40 = this.state.t30 ^ this.state.t40;
        this.state.t39 = this.state.t21 & this.state.t39;
        this.state.t39 = this.state.t35 ^ this.state.t39;
        // t35 is rebuilt from t20 & t38 twice. The second copy, t28 ^ (t20 & t38), goes into t14.
        // In the third build, XOR with t38 reduces the value to t38 & ~t20 before the t21 mask and
        // the XOR with t32; with t38 = 1 and t20 = 1 in a bit, that bit is already 0 before
        // masking.
        this.state.t35 = this.state.t20 & this.state.t38;
        this.state.t35 = this.state.t28 ^ this.state.t35;
        this.state.t14 = this.state.t35 ^ this.state.t14;
        this.state.t14 = this.state.t24 | this.state.t14;
        this.state.t35 = this.state.t20 & this.state.t38;
        this.state.t35 = this.state.t38 ^ this.state.t35;
        this.state.t35 = this.state.t21 & this.state.t35;
        this.state.t35 = this.state.t32 ^ this.state.t35;
        // t34 collects t35, is gated by t41, toggled by t40 and XORed into t42. The updated t42 at
        // once drives three fields: it is ORed into t43, cleared out of t44, and ORed with t45 to
        // form a new t34.
        this.state.t34 = this.state.t35 ^ this.state.t34;
        this.state.t34 = this.state.t41 & this.state.t34;
        this.state.t34 = this.state.t40 ^ this.state.t34;
        this.state.t42 = this.state.t34 ^ this.state.t42;
        this.state.t43 = this.state.t42 | this.state.t43;
        this.state.t44 = this.state.t44 & ~this.state.t42;
        this.state.t34 = this.state.t42 | this.state.t45;
        // The second t40 chain starts from (t21 & t38) ^ t33, with t33 still at its value on
        // entry. It passes the t24 mask, XORs t39 and becomes t41 & ~t40, then XORs t17 and is
        // folded into t46. Where t41 is 0 the gated step gives 0, so at those bits t46 picks up
        // only t17.
        this.state.t40 = this.state.t21 & this.state.t38;
        this.state.t40 = this.state.t33 ^ this.state.t40;
        this.state.t40 = this.state.t40 & ~this.state.t24;
        this.state.t40 = this.state.t39 ^ this.state.t40;
        this.state.t40 = this.state.t41 & ~this.state.t40;
        this.state.t40 = this.state.t17 ^ this.state.t40;
        this.state.t46 = this.state.t40 ^ this.state.t46;
        // Once t46 is updated, t40 is reused as t46 & t47. t17 and t39 both take t46 & t47 & ~t48,
        // and t49 absorbs t46 & t47 by XOR.
        this.state.t40 = this.state.t46 & this.state.t47;
        this.state.t17 = this.state.t40 & ~this.state.t48;
        this.state.t39 = this.state.t40 & ~this.state.t48;
        this.state.t49 = this.state.t40 ^ this.state.t49;
        this.state.t40 = this.state.t46 & ~this.state.t47;
        // t40 now holds t46 & ~t47, and t33 = t40 ^ (t40 & ~t48) collapses to t40 & t48. For
        // example, t40 = 0110 and t48 = 0011 give t40 & ~t48 = 0100, and the XOR gives 0010.
        this.state.t33 = this.state.t40 & ~this.state.t48;
        this.state.t33 = this.state.t40 ^ this.state.t33;
        // t35 = t40 ^ t48 splits t50 into the bits outside t35 (into t32) and the bits inside it
        // (into t28, which is then XORed with t49). t40 is then narrowed to t50 and XORed with
        // t33.
        this.state.t35 = this.state.t40 ^ this.state.t48;
        this.state.t32 = this.state.t50 & ~this.state.t35;
        this.state.t28 = this.state.t50 & this.state.t35;
        this.state.t28 = this.state.t49 ^ this.state.t28;
        this.state.t40 = this.state.t40 & this.state.t50;
        this.state.t40 = this.state.t33 ^ this.state.t40;
        // t33 becomes t47 ^ t46. Its part outside t50 replaces t49, and the full value is XORed
        // into t51. The updated t51 splits t50 into t30 (inside t51) and t6 (outside t51, toggled
        // by t46).
        this.state.t33 = this.state.t47 ^ this.state.t46;
        this.state.t49 = this.state.t33 & ~this.state.t50;
        this.state.t51 = this.state.t33 ^ this.state.t51;
        this.state.t30 = this.state.t50 & this.state.t51;
        this.state.t6 = this.state.t50 & ~this.state.t51;
        this.state.t6 = this.state.t46 ^ this.state.t6;
        // t52 = t47 | t46, and t53 = t52 & ~t46 equals t47 & ~t46. For a bit with t47 = 1 and t46
        // = 0, t52 and t53 are both 1.
        this.state.t52 = this.state.t47 | this.state.t46;
        this.state.t53 = this.state.t52 & ~this.state.t46;
        // t54 = (t50 | t53) ^ t35. t55 is XORed with t53 first so that t53 can be rebuilt from it
        // inside t50 and toggled by t46. t55 is then narrowed to t50 and XORed with t17, after t17
        // has picked up t52.
        this.state.t54 = this.state.t50 | this.state.t53;
        this.state.t54 = this.state.t35 ^ this.state.t54;
        this.state.t55 = this.state.t53 ^ this.state.t55;
        this.state.t53 = this.state.t55 & this.state.t50;
        this.state.t53 = this.state.t46 ^ this.state.t53;
        this.state.t55 = this.state.t55 & this.state.t50;
        this.state.t17 = this.state.t52 ^ this.state.t17;
        this.state.t55 = this.state.t17 ^ this.state.t55;
        // t56 absorbs t52 and keeps only the bits outside t50. t17 is then rebuilt from scratch,
        // because t55 has already consumed its previous value.
        this.state.t56 = this.state.t52 ^ this.state.t56;
        this.state.t56 = this.state.t56 & ~this.state.t50;
        this.state.t17 = this.state.t46 & ~this.state.t48;
        this.state.t17 = this.state.t47 ^ this.state.t17;
        this.state.t17 = this.state.t17 & ~this.state.t50;
        this.state.t17 = this.state.t51 ^ this.state.t17;
        // t51 is reused as t47 & ~t46 only after its earlier value has been read by t30, t6 and
        // t17. The old t39 (t46 & t47 & ~t48) absorbs the new t51 and is folded into t32.
        this.state.t51 = this.state.t47 & ~this.state.t46;
        this.state.t39 = this.state.t51 ^ this.state.t39;
        this.state.t32 = this.state.t39 ^ this.state.t32;
        // t39 is rebuilt as (t51 & ~t48) ^ t52 and folded into both t30 and t49. t51 is narrowed
        // the same way, XORed with t46 and folded into t57.
        this.state.t39 = this.state.t51 & ~this.state.t48;
        this.state.t39 = this.state.t52 ^ this.state.t39;
        this.state.t30 = this.state.t39 ^ this.state.t30;
        this.state.t49 = this.state.t39 ^ this.state.t49;
        this.state.t51 = this.state.t51 & ~this.state.t48;
        this.state.t51 = this.state.t46 ^ this.state.t51;
        this.state.t57 = this.state.t51 ^ this.state.t57;
        // The final t51 of this group is ((t46 ^ t48) | t50) ^ t33, where t33 is t47 ^ t46. This
        // is the value later cleared where t12 is set and XORed into t6.
        this.state.t51 = this.state.t46 ^ this.state.t48;
        this.state.t51 = this.state.t50 | this.state.t51;
        this.state.t51 = this.state.t33 ^ this.state.t51;
        // t10 still holds t20 & ~t11 from the early group. Here it is toggled by t38, limited to
        // t21, XORed with t12, and the result is folded into t1.
        this.state.t10 = this.state.t38 ^ this.state.t10;
        this.state.t10 = this.state.t21 & this.state.t10;
        this.state.t10 = this.state.t12 ^ this.state.t10;
        this.state.t1 = this.state.t10 ^ this.state.t1;
        // t10 is rebuilt from t58, which still holds its value on entry, as ((t58 ^ t18) & ~t24) ^
        // t58. Where t24 is 1 this gives t58, and where t24 is 0 it gives t18, so the steps select
        // between the two before the OR with t26.
        this.state.t10 = this.state.t58 ^ this.state.t18;
        this.state.t10 = this.state.t10 & ~this.state.t24;
        this.state.t10 = this.state.t58 ^ this.state.t10;
        this.state.t10 = this.state.t26 | this.state.t10;
        // t58 is replaced by t36 & ~t18 only after t10 has read it. The new value is folded into
        // t59 and starts the long t12 chain.
        this.state.t58 = this.state.t36 & ~this.state.t18;
        this.state.t59 = this.state.t58 ^ this.state.t59;
        this.state.t59 = this.state.t26 | this.state.t59;
        // t12 is combined in order with t24, t23, t26, t58, t37, t3 and t60. The t3 read here is
        // the one finished by the early t3 chain, and t23, t37 and t60 still hold their values on
        // entry.
        this.state.t12 = this.state.t58 & this.state.t24;
        this.state.t12 = this.state.t23 ^ this.state.t12;
        this.state.t12 = this.state.t26 | this.state.t12;
        this.state.t12 = this.state.t58 ^ this.state.t12;
        this.state.t12 = this.state.t37 & this.state.t12;
        this.state.t12 = this.state.t3 ^ this.state.t12;
        this.state.t12 = this.state.t12 ^ this.state.t60;
        // Once t12 is complete, it is the selector for the following lines. t55 is cleared where
        // t12 is set and toggled with t49, and t49 is then reused as t12 & ~t61.
        this.state.t55 = this.state.t55 & ~this.state.t12;
        this.state.t55 = this.state.t49 ^ this.state.t55;
        this.state.t49 = this.state.t12 & ~this.state.t61;
        // t3 takes t62 & t49, and t63 absorbs t49 ^ t62. This replaces the early t3, which t12 has
        // already consumed.
        this.state.t3 = this.state.t62 & this.state.t49;
        this.state.t49 = this.state.t49 ^ this.state.t62;
        this.state.t63 = this.state.t49 ^ this.state.t63;
        // t57 is widened by t12. t49 then changes meaning to t61 | t12, and t58, t23 and t38 each
        // combine that value with t62, with t58 also gated by t64.
        this.state.t57 = this.state.t57 | this.state.t12;
        this.state.t49 = this.state.t61 | this.state.t12;
        this.state.t58 = this.state.t62 & ~this.state.t49;
        this.state.t58 = this.state.t12 ^ this.state.t58;
        this.state.t58 = this.state.t58 & this.state.t64;
        this.state.t23 = this.state.t62 & this.state.t49;
        this.state.t38 = this.state.t62 & ~this.state.t49;
        // t33 = (t64 & ~t38) ^ t65 reads t65 before it is overwritten with t49 & ~t12 on the next
        // line, so swapping the two would change t33.
        this.state.t33 = this.state.t64 & ~this.state.t38;
        this.state.t33 = this.state.t65 ^ this.state.t33;
        this.state.t65 = this.state.t49 & ~this.state.t12;
        this.state.t39 = this.state.t49 ^ this.state.t62;
        this.state.t52 = this.state.t64 | this.state.t39;
        // t66 absorbs t49 and is folded into t58 at once. It is then rebuilt as t12 & t61 and read
        // by t35, t67 and t68.
        this.state.t66 = this.state.t49 ^ this.state.t66;
        this.state.t58 = this.state.t66 ^ this.state.t58;
        this.state.t66 = this.state.t12 & this.state.t61;
        this.state.t35 = this.state.t64 | this.state.t66;
        this.state.t67 = this.state.t66 ^ this.state.t62;
        this.state.t67 = this.state.t67 ^ this.state.t64;
        // t68 = t12 & ~t66 with t66 = t12 & t61 reduces to t12 & ~t61. For t12 = 1 and t61 = 0 in
        // a bit, t66 is 0 and t68 is 1.
        this.state.t68 = this.state.t12 & ~this.state.t66;
        this.state.t3 = this.state.t68 ^ this.state.t3;
        this.state.t69 = this.state.t68 ^ this.state.t69;
        this.state.t69 = this.state.t64 | this.state.t69;
        this.state.t69 = this.state.t62 ^ this.state.t69;
        // t70 absorbs t68. t68 is then reused as t64 with the bits of the updated t70 removed, so
        // this line must follow the XOR into t70.
        this.state.t70 = this.state.t68 ^ this.state.t70;
        this.state.t68 = this.state.t64 & ~this.state.t70;
        // t71 = t61 ^ t12 feeds t23, t72 and t70. t72 is built from t62 & t71, XORed with t66,
        // cleared where t64 is set, and finally XORed with t70 while t70 still holds the value
        // from just above.
        this.state.t71 = this.state.t61 ^ this.state.t12;
        this.state.t23 = this.state.t71 ^ this.state.t23;
        this.state.t23 = this.state.t64 | this.state.t23;
        this.state.t72 = this.state.t62 & this.state.t71;
        this.state.t72 = this.state.t66 ^ this.state.t72;
        this.state.t72 = this.state.t72 & ~this.state.t64;
        this.state.t72 = this.state.t70 ^ this.state.t72;
        this.state.t70 = this.state.t62 & this.state.t71;
        this.state.t70 = this.state.t65 ^ this.state.t70;
        this.state.t70 = this.state.t64 & ~this.state.t70;
        // t71 is finally replaced by (((t62 & ~t71) ^ t49) | t64) ^ t38, after t72 and t70 have
        // both read its earlier value.
        this.state.t71 = this.state.t62 & ~this.state.t71;
        this.state.t71 = this.state.t49 ^ this.state.t71;
        this.state.t71 = this.state.t64 | this.state.t71;
        this.state.t71 = this.state.t38 ^ this.state.t71;
        // t73 absorbs t12 and is then folded into both t23 and t74.
        this.state.t73 = this.state.t12 ^ this.state.t73;
        this.state.t23 = this.state.t73 ^ this.state.t23;
        this.state.t74 = this.state.t73 ^ this.state.t74;
        // t53 is widened by t12 and toggled by t40, which is still the value built in the t50
        // group. t40 is overwritten only on the next line.
        this.state.t53 = this.state.t12 | this.state.t53;
        this.state.t53 = this.state.t40 ^ this.state.t53;
        this.state.t40 = this.state.t64 & ~this.state.t12;
        this.state.t40 = this.state.t3 ^ this.state.t40;
        // t32, t6 and t30 each lose their t12 bits and are toggled by a partner: t28, t51 and t17
        // respectively. In between, t51 is rebuilt as t12 ^ (t62 & ~t12), which reduces to t12 |
        // t62: where t12 is 1 the XOR gives 1, and elsewhere it gives t62.
        this.state.t32 = this.state.t32 & ~this.state.t12;
        this.state.t32 = this.state.t28 ^ this.state.t32;
        this.state.t6 = this.state.t6 & ~this.state.t12;
        this.state.t6 = this.state.t51 ^ this.state.t6;
        this.state.t51 = this.state.t62 & ~this.state.t12;
        this.state.t51 = this.state.t12 ^ this.state.t51;
        this.state.t70 = this.state.t51 ^ this.state.t70;
        this.state.t51 = this.state.t64 | this.state.t51;
        this.state.t30 = this.state.t30 & ~this.state.t12;
        this.state.t30 = this.state.t17 ^ this.state.t30;
        // t56 is widened by t12 and toggled by t54, which still holds (t50 | t53) ^ t35. t54 is
        // reused right after.
        this.state.t56 = this.state.t12 | this.state.t56;
        this.state.t56 = this.state.t54 ^ this.state.t56;
        // t54 = (t75 & ~t18) ^ t27 feeds t27 (masked by t24) and t76. It is then rebuilt from t25
        // and t22 for the next t27 update. t75, t25, t22 and t27 are read here with the values
        // they had on entry.
        this.state.t54 = this.state.t75 & ~this.state.t18;
        this.state.t54 = this.state.t27 ^ this.state.t54;
        this.state.t27 = this.state.t54 & this.state.t24;
        this.state.t76 = this.state.t54 ^ this.state.t76;
        this.state.t54 = this.state.t25 & ~this.state.t18;
        this.state.t54 = this.state.t22 ^ this.state.t54;
        this.state.t27 = this.state.t54 ^ this.state.t27;
        this.state.t27 = this.state.t26 | this.state.t27;
        this.state.t75 = this.state.t75 & ~this.state.t18;
        this.state.t75 = this.state.t25 ^ this.state.t75;
        this.state.t75 = this.state.t75 & this.state.t24;
        // t22 is reused as t18 ^ t20 only after t5 and t54 have read its value on entry. It is
        // folded into t31 and then into t14, and into t29 and then into t8.
        this.state.t22 = this.state.t18 ^ this.state.t20;
        this.state.t31 = this.state.t22 ^ this.state.t31;
        this.state.t14 = this.state.t31 ^ this.state.t14;
        this.state.t29 = this.state.t22 ^ this.state.t29;
        this.state.t8 = this.state.t29 ^ this.state.t8;
        // t8 becomes t41 & ~t8, so only t41 bits where t8 was 0 survive. It is then toggled by t1
        // and folded into t77.
        this.state.t8 = this.state.t41 & ~this.state.t8;
        this.state.t8 = this.state.t1 ^ this.state.t8;
        this.state.t77 = this.state.t8 ^ this.state.t77;
        // t8 is rebuilt as (t18 | t36) ^ t78, with t78 still at its value on entry, and folded
        // into both t5 and t75. t75 is in turn folded into t27.
        this.state.t8 = this.state.t18 | this.state.t36;
        this.state.t8 = this.state.t78 ^ this.state.t8;
        this.state.t5 = this.state.t8 ^ this.state.t5;
        this.state.t75 = this.state.t8 ^ this.state.t75;
        this.state.t27 = this.state.t75 ^ this.state.t27;
        // This t75 chain recomputes t18 | t36, toggles it with t79, clears it where t24 is set,
        // widens it by t26 and XORs t5. The final step keeps only the t37 bits where that result
        // is 0.
        this.state.t75 = this.state.t18 | this.state.t36;
        this.state.t75 = this.state.t79 ^ this.state.t75;
        this.state.t75 = this.state.t75 & ~this.state.t24;
        this.state.t75 = this.state.t26 | this.state.t75;
        this.state.t75 = this.state.t5 ^ this.state.t75;
        this.state.t75 = this.state.t37 & ~this.state.t75;
        // t5 = ((t18 | t25) & t24) ^ t54 is folded into t10, then into t16, and finally into t80.
        // At this point t16 is still the t37-derived value from the earlier t16 chain.
        this.state.t5 = this.state.t18 | this.state.t25;
        this.state.t5 = this.state.t24 & this.state.t5;
        this.state.t5 = this.state.t54 ^ this.state.t5;
        this.state.t10 = this.state.t5 ^ this.state.t10;
        this.state.t16 = this.state.t10 ^ this.state.t16;
        this.state.t80 = this.state.t16 ^ this.state.t80;
        // The updated t80 is the selector for the following lines. t16 is reused as t7 ^ t80. t81,
        // t83, t86 and t89 each take the t80 bits into their value on entry, by OR or by AND-NOT,
        // before being XORed with a partner.
        this.state.t16 = this.state.t7 ^ this.state.t80;
        this.state.t81 = this.state.t80 | this.state.t81;
        // t82 is read into t81 before being overwritten with t81 & ~t42. The next line takes the
        // complementary part, t42 & ~t81, so the two split t81 across t42.
        this.state.t81 = this.state.t82 ^ this.state.t81;
        this.state.t82 = this.state.t81 & ~this.state.t42;
        this.state.t81 = this.state.t42 & ~this.state.t81;
        this.state.t83 = this.state.t83 & ~this.state.t80;
        this.state.t83 = this.state.t84 ^ this.state.t83;
        // t82 and t81 each absorb t83, after t83 has had its t80 bits cleared and t84 XORed in.
        // t82 is then folded into t2 and t81 into t85; this is the first point at which t2
        // changes.
        this.state.t82 = this.state.t83 ^ this.state.t82;
        this.state.t2 = this.state.t82 ^ this.state.t2;
        this.state.t81 = this.state.t83 ^ this.state.t81;
        this.state.t85 = this.state.t81 ^ this.state.t85;
        // t86 and t87 repeat the same split against t42. t87 is rebuilt from t86 before t86 is
        // overwritten, in the same pattern as the t82 and t81 pair.
        this.state.t86 = this.state.t86 & ~this.state.t80;
        this.state.t86 = this.state.t87 ^ this.state.t86;
        this.state.t87 = this.state.t86 & ~this.state.t42;
        this.state.t86 = this.state.t42 & ~this.state.t86;
        // t83 and t82 both become t7 & ~t80 & ~t88. t84 = t7 & t80, so t10 = t80 & ~t84 equals t80
        // & ~t7. t54 = (t80 | t7) & ~t80 equals t7 & ~t80.
        this.state.t81 = this.state.t7 & ~this.state.t80;
        this.state.t83 = this.state.t81 & ~this.state.t88;
        this.state.t82 = this.state.t81 & ~this.state.t88;
        this.state.t84 = this.state.t7 & this.state.t80;
        this.state.t10 = this.state.t80 & ~this.state.t84;
        this.state.t5 = this.state.t88 | this.state.t10;
        this.state.t54 = this.state.t80 | this.state.t7;
        this.state.t54 = this.state.t54 & ~this.state.t80;
        // t89 takes the t80 bits by OR and is toggled with t90. It is then folded into t87, which
        // updates t20, and into t86, which updates t91. After that, t86 is replaced by t80 & ~t7.
        this.state.t89 = this.state.t80 | this.state.t89;
        this.state.t89 = this.state.t90 ^ this.state.t89;
        this.state.t87 = this.state.t89 ^ this.state.t87;
        this.state.t20 = this.state.t87 ^ this.state.t20;
        this.state.t86 = this.state.t89 ^ this.state.t86;
        this.state.t91 = this.state.t86 ^ this.state.t91;
        this.state.t86 = this.state.t80 & ~this.state.t7;

        // t92 absorbs t18 and t93 absorbs t92. After the t24, t11, t41 and t14 steps, t93 is
        // folded into t94, which is the selector for the following lines.
        this.state.t92 = this.state.t18 ^ this.state.t92;
        this.state.t93 = this.state.t92 ^ this.state.t93;
        this.state.t93 = this.state.t93 & ~this.state.t24;
        this.state.t93 = this.state.t11 ^ this.state.t93;
        this.state.t93 = this.state.t41 & this.state.t93;
        this.state.t93 = this.state.t14 ^ this.state.t93;
        this.state.t94 = this.state.t93 ^ this.state.t94;
        // With t94 updated, t14 and t11 both get t96 & ~t94, t93 becomes t95 | t94, t92 becomes
        // t95 & ~(t96 & t94), and t97 absorbs t94.
        this.state.t93 = this.state.t95 | this.state.t94;
        this.state.t14 = this.state.t96 & ~this.state.t94;
        this.state.t11 = this.state.t96 & ~this.state.t94;
        this.state.t92 = this.state.t96 & this.state.t94;
        this.state.t92 = this.state.t95 & ~this.state.t92;
        this.state.t97 = this.state.t94 ^ this.state.t97;
        // t89 = t94 & ~t98, and t90 = t94 & ~t89 reduces to t94 & t98. For t94 = 1 and t98 = 1,
        // t89 is 0 and t90 is 1. t8 and t78 are built from these two values.
        this.state.t89 = this.state.t94 & ~this.state.t98;
        this.state.t87 = this.state.t96 & this.state.t89;
        this.state.t90 = this.state.t94 & ~this.state.t89;
        this.state.t8 = this.state.t95 & ~this.state.t90;
        this.state.t78 = this.state.t96 & ~this.state.t89;
        this.state.t78 = this.state.t89 ^ this.state.t78;
        // t1 = t94 & t98 equals t90. t29 = t1 ^ t96 is folded into t93 and then narrowed to t95.
        this.state.t1 = this.state.t94 & this.state.t98;
        this.state.t29 = this.state.t1 ^ this.state.t96;
        this.state.t93 = this.state.t29 ^ this.state.t93;
        this.state.t29 = this.state.t29 & this.state.t95;
        // t31 is built as (((t96 & ~t94) & t95) ^ t99), and the result is the t100 bits outside
        // that value, so it stays 0 wherever t100 is 0. t99 still holds its value on entry when
        // read here and is replaced right after.
        this.state.t22 = this.state.t96 & this.state.t94;
        this.state.t31 = this.state.t96 & ~this.state.t94;
        this.state.t31 = this.state.t31 & this.state.t95;
        this.state.t31 = this.state.t99 ^ this.state.t31;
        this.state.t31 = this.state.t100 & ~this.state.t31;
        this.state.t99 = this.state.t96 & ~this.state.t94;
        this.state.t99 = this.state.t89 ^ this.state.t99;
        // t89 = (t96 & t94) ^ t1, with t1 = t94 & t98, reduces to t94 & (t96 ^ t98). t28 = t89 ^
        // (t89 & ~t95) reduces to t89 & t95; it is then masked by t100 and ORed with t101, and t89
        // is reset to t96 & t94.
        this.state.t89 = this.state.t96 & this.state.t94;
        this.state.t89 = this.state.t1 ^ this.state.t89;
        this.state.t17 = this.state.t89 & this.state.t95;
        this.state.t28 = this.state.t89 & ~this.state.t95;
        this.state.t28 = this.state.t89 ^ this.state.t28;
        this.state.t28 = this.state.t100 & this.state.t28;
        this.state.t28 = this.state.t101 | this.state.t28;
        this.state.t89 = this.state.t96 & this.state.t94;
        // t3 = ((((t96 & ~t94) ^ t1) & t95) ^ t97) & t100, where t97 is t94 XORed into its value
        // on entry. It is combined with t1 and t28 further down.
        this.state.t3 = this.state.t96 & ~this.state.t94;
        this.state.t3 = this.state.t1 ^ this.state.t3;
        this.state.t3 = this.state.t3 & this.state.t95;
        this.state.t3 = this.state.t97 ^ this.state.t3;
        this.state.t3 = this.state.t100 & this.state.t3;
        // t97 is reused as t98 ^ t94 and feeds t89, t1, t14 and t29. Since t14 holds t96 & ~t94
        // here, t14 becomes (t96 & ~t94) ^ t98 ^ t94.
        this.state.t97 = this.state.t98 ^ this.state.t94;
        this.state.t89 = this.state.t97 ^ this.state.t89;
        this.state.t89 = this.state.t89 & ~this.state.t95;
        this.state.t89 = this.state.t99 ^ this.state.t89;
        this.state.t1 = this.state.t96 & ~this.state.t97;
        this.state.t1 = this.state.t1 & this.state.t95;
        this.state.t14 = this.state.t97 ^ this.state.t14;
        this.state.t17 = this.state.t14 ^ this.state.t17;
        // t17 combines t14 with its t89 & t95 value, is gated by t100 and XORed with t93. It is
        // held until it is XORed into t93 again a few lines down.
        this.state.t17 = this.state.t100 & this.state.t17;
        this.state.t17 = this.state.t93 ^ this.state.t17;
        // t29 picks up t97 and is folded into t102. It is then reused as t94 & ~t84, where t84 is
        // t7 & t80.
        this.state.t29 = this.state.t97 ^ this.state.t29;
        this.state.t102 = this.state.t29 ^ this.state.t102;
        this.state.t29 = this.state.t94 & ~this.state.t84;
        // t97 switches again to t98 & ~t94, and t93 and t11 are rebuilt from it. t93 ends cleared
        // where t101 is set and XORed with t17, and is then folded into t103.
        this.state.t97 = this.state.t98 & ~this.state.t94;
        this.state.t93 = this.state.t95 & ~this.state.t97;
        this.state.t93 = this.state.t99 ^ this.state.t93;
        this.state.t93 = this.state.t100 & this.state.t93;
        this.state.t11 = this.state.t97 ^ this.state.t11;
        this.state.t99 = this.state.t95 & ~this.state.t11;
        this.state.t99 = this.state.t90 ^ this.state.t99;
        this.state.t93 = this.state.t99 ^ this.state.t93;
        this.state.t93 = this.state.t93 & ~this.state.t101;
        this.state.t93 = this.state.t17 ^ this.state.t93;
        this.state.t103 = this.state.t93 ^ this.state.t103;
        // t11, already XORed with t97, is reduced to the t95 bits outside it, toggled by t78 and
        // folded into t31. t11 is then reset to t97 | t94, which equals t98 | t94, and folded into
        // t22.
        this.state.t11 = this.state.t95 & ~this.state.t11;
        this.state.t11 = this.state.t78 ^ this.state.t11;
        this.state.t31 = this.state.t11 ^ this.state.t31;
        this.state.t11 = this.state.t97 | this.state.t94;
        this.state.t22 = this.state.t11 ^ this.state.t22;
        // t92 combines t22, now (t98 | t94) ^ (t96 & t94), with t100, t8, t101 and t102, and
        // finally XORs in t104. Later lines read this t92 as a mask against t36 and t26.
        this.state.t92 = this.state.t22 ^ this.state.t92;
        this.state.t92 = this.state.t100 & this.state.t92;
        this.state.t92 = this.state.t8 ^ this.state.t92;
        this.state.t92 = this.state.t92 | this.state.t101;
        this.state.t92 = this.state.t102 ^ this.state.t92;
        this.state.t92 = this.state.t92 ^ this.state.t104;
        // t87, still t96 & t89 from above, absorbs t11. t1 and t3 are then chained through it, and
        // the result is cleared where t101 is set, XORed with t31 and folded into t21.
        this.state.t87 = this.state.t11 ^ this.state.t87;
        this.state.t1 = this.state.t87 ^ this.state.t1;
        this.state.t3 = this.state.t1 ^ this.state.t3;
        this.state.t3 = this.state.t3 & ~this.state.t101;
        this.state.t3 = this.state.t31 ^ this.state.t3;
        this.state.t21 = this.state.t3 ^ this.state.t21;
        // t3 = t97 ^ (t96 & t97) reduces to t97 & ~t96. It is reduced to the t100 bits outside
        // that value, XORed with t89 and t28, and folded into t105.
        this.state.t3 = this.state.t96 & this.state.t97;
        this.state.t3 = this.state.t97 ^ this.state.t3;
        this.state.t3 = this.state.t100 & ~this.state.t3;
        this.state.t3 = this.state.t89 ^ this.state.t3;
        this.state.t28 = this.state.t3 ^ this.state.t28;
        this.state.t105 = this.state.t28 ^ this.state.t105;

        // t25 is rebuilt from its value on entry using t18, t36, t24 and t26, XORed with t76, and
        // passed through t75 into t106. The updated t106 then clears bits of t107 and becomes the
        // mask that keeps t106 bits outside t108.
        this.state.t25 = this.state.t25 & ~this.state.t18;
        this.state.t25 = this.state.t36 ^ this.state.t25;
        this.state.t25 = this.state.t25 & this.state.t24;
        this.state.t25 = this.state.t26 | this.state.t25;
        this.state.t25 = this.state.t76 ^ this.state.t25;
        this.state.t75 = this.state.t25 ^ this.state.t75;
        this.state.t106 = this.state.t75 ^ this.state.t106;
        this.state.t107 = this.state.t107 & ~this.state.t106;
        this.state.t108 = this.state.t106 & ~this.state.t108;
        // t75 is reset to t24 & ~(t18 | t36) and folded into t59. t59 is then gated by t37, XORed
        // with t27 and folded into t109.
        this.state.t75 = this.state.t18 | this.state.t36;
        this.state.t75 = this.state.t24 & ~this.state.t75;
        this.state.t59 = this.state.t75 ^ this.state.t59;
        this.state.t59 = this.state.t37 & this.state.t59;
        this.state.t59 = this.state.t27 ^ this.state.t59;
        this.state.t109 = this.state.t59 ^ this.state.t109;
        this.state.t110 = this.state.t109 ^ this.state.t110;
        // The updated t109 is XORed into t110. Together with t111, t112 and t42 it feeds the short
        // terms that follow: t59 first holds t111 | t109, and t27 then ORs in t112 and t42.
        this.state.t59 = this.state.t111 | this.state.t109;
        this.state.t27 = this.state.t112 | this.state.t59;
        this.state.t27 = this.state.t42 | this.state.t27;
        this.state.t59 = this.state.t112 | this.state.t59;
        // t75 = t109 & ~t111, and t3 = t109 & ~t75 reduces to t109 & t111. For example, t109 = 1
        // and t111 = 1 in a bit give t75 = 0 and t3 = 1 there.
        this.state.t75 = this.state.t109 & ~this.state.t111;
        this.state.t25 = this.state.t75 & ~this.state.t112;
        this.state.t76 = this.state.t75 & ~this.state.t42;
        // t28 = t75 ^ t112 ^ t42, and t89 = (t42 | t3) ^ t109. The t97 chain XORs in t45 while t45
        // still holds its value on entry; t45 is first reassigned a few lines later.
        this.state.t28 = this.state.t75 ^ this.state.t112;
        this.state.t28 = this.state.t28 ^ this.state.t42;
        this.state.t3 = this.state.t109 & ~this.state.t75;
        this.state.t89 = this.state.t42 | this.state.t3;
        this.state.t89 = this.state.t109 ^ this.state.t89;
        this.state.t97 = this.state.t3 ^ this.state.t112;
        this.state.t97 = this.state.t97 & ~this.state.t42;
        this.state.t97 = this.state.t45 ^ this.state.t97;
        // t59 still holds t112 | t111 | t109. It is toggled by t3, cleared where t42 is set and
        // XORed with t109.
        this.state.t59 = this.state.t3 ^ this.state.t59;
        this.state.t59 = this.state.t59 & ~this.state.t42;
        this.state.t59 = this.state.t109 ^ this.state.t59;
        this.state.t3 = this.state.t75 & ~this.state.t112;
        // t45 = t112 | t75 is XORed into t44, which had its t42 bits cleared earlier. t45 is then
        // replaced at once by t109 & ~t112.
        this.state.t45 = this.state.t112 | this.state.t75;
        this.state.t44 = this.state.t45 ^ this.state.t44;
        this.state.t45 = this.state.t109 & ~this.state.t112;
        // t1 = t111 ^ t109 is the pivot for t87, t43 and t45. t87 is built twice from t1 & ~t112:
        // first XORed with t31 = t109 & t111 and folded into t43, then XORed with t75.
        this.state.t31 = this.state.t109 & this.state.t111;
        this.state.t1 = this.state.t111 ^ this.state.t109;
        this.state.t87 = this.state.t1 & ~this.state.t112;
        this.state.t87 = this.state.t31 ^ this.state.t87;
        this.state.t43 = this.state.t87 ^ this.state.t43;
        this.state.t87 = this.state.t1 & ~this.state.t112;
        this.state.t87 = this.state.t75 ^ this.state.t87;
        this.state.t45 = this.state.t1 ^ this.state.t45;
        this.state.t45 = this.state.t42 | this.state.t45;
        // t75 changes to t111 & ~t109. t31 is built twice from t112 | t75: once XORed with t1,
        // which feeds t45, and once XORed with t111, which feeds t11 and t76.
        this.state.t75 = this.state.t111 & ~this.state.t109;
        this.state.t31 = this.state.t112 | this.state.t75;
        this.state.t31 = this.state.t1 ^ this.state.t31;
        this.state.t45 = this.state.t31 ^ this.state.t45;
        this.state.t31 = this.state.t112 | this.state.t75;
        this.state.t31 = this.state.t111 ^ this.state.t31;
        this.state.t11 = this.state.t42 | this.state.t31;
        this.state.t76 = this.state.t31 ^ this.state.t76;
        // t31 = t75 | t109 is the base of three copies of t31 & ~t112 in t102. The first is folded
        // into t34 and t27; the second is XORed with t109 into t11; the third is XORed with t1,
        // widened by t42 and combined with t3.
        this.state.t31 = this.state.t75 | this.state.t109;
        this.state.t102 = this.state.t31 & ~this.state.t112;
        this.state.t34 = this.state.t102 ^ this.state.t34;
        this.state.t27 = this.state.t102 ^ this.state.t27;
        this.state.t102 = this.state.t31 & ~this.state.t112;
        this.state.t102 = this.state.t109 ^ this.state.t102;
        this.state.t11 = this.state.t102 ^ this.state.t11;
        this.state.t102 = this.state.t31 & ~this.state.t112;
        this.state.t102 = this.state.t1 ^ this.state.t102;
        this.state.t102 = this.state.t42 | this.state.t102;
        // t3 still holds t75 & ~t112 from when t75 was t109 & ~t111. It is XORed with the current
        // t31 and then into t102. t3 is then rebuilt from the newer t75 and ends XORed with t110.
        this.state.t3 = this.state.t31 ^ this.state.t3;
        this.state.t102 = this.state.t3 ^ this.state.t102;
        this.state.t3 = this.state.t75 & ~this.state.t112;
        this.state.t3 = this.state.t1 ^ this.state.t3;
        this.state.t3 = this.state.t42 | this.state.t3;
        this.state.t3 = this.state.t110 ^ this.state.t3;
        // t25, the t75 & ~t112 built from the earlier t75, is toggled by the current t75 and by
        // t42. This is the value XORed into t59 after t59 drops its t150 bits.
        this.state.t25 = this.state.t75 ^ this.state.t25;
        this.state.t25 = this.state.t25 ^ this.state.t42;

        // t113 and t115 combine their values on entry with t114 and t60; t60 has not yet been
        // rewritten. The chain runs through t116, t117 and t118 and ends with an XOR into t119.
        this.state.t113 = this.state.t114 & ~this.state.t113;
        this.state.t115 = this.state.t113 & ~this.state.t115;
        this.state.t115 = this.state.t60 & ~this.state.t115;
        this.state.t116 = this.state.t115 ^ this.state.t116;
        this.state.t116 = this.state.t116 | this.state.t117;
        this.state.t116 = this.state.t118 ^ this.state.t116;
        this.state.t119 = this.state.t116 ^ this.state.t119;
        // With t119 updated, most following terms take t119 bits by AND or AND-NOT against one of
        // t120 to t129 and then XOR with a partner. t60 = t124 ^ (t119 & ~t124) reduces to t124 |
        // t119 before the OR with t121.
        this.state.t116 = this.state.t119 & ~this.state.t120;
        this.state.t116 = this.state.t116 & ~this.state.t121;
        this.state.t118 = this.state.t119 & this.state.t122;
        this.state.t118 = this.state.t123 ^ this.state.t118;
        this.state.t115 = this.state.t122 ^ this.state.t119;
        this.state.t60 = this.state.t119 & ~this.state.t124;
        this.state.t60 = this.state.t124 ^ this.state.t60;
        this.state.t60 = this.state.t60 | this.state.t121;
        // t113 is rebuilt from t119 & t122 XORed with t125 while t125 still holds its value on
        // entry. t125 is rebuilt only afterwards, from t119 & ~t126, so the order of these lines
        // matters.
        this.state.t113 = this.state.t119 & this.state.t122;
        this.state.t113 = this.state.t125 ^ this.state.t113;
        this.state.t125 = this.state.t119 & ~this.state.t126;
        this.state.t125 = this.state.t124 ^ this.state.t125;
        // t114 and t125 both start from t125 | t121. t114 adds t115 (t122 ^ t119). t125 adds t113
        // and is then widened by t104.
        this.state.t114 = this.state.t125 | this.state.t121;
        this.state.t114 = this.state.t115 ^ this.state.t114;
        this.state.t125 = this.state.t125 | this.state.t121;
        this.state.t125 = this.state.t113 ^ this.state.t125;
        this.state.t125 = this.state.t104 | this.state.t125;
        // t113 is reused twice more, each time XORed into a different target. First it goes into
        // t60; then it goes into t128, after t128 has become (t119 & t128) | t121.
        this.state.t113 = this.state.t119 & ~this.state.t123;
        this.state.t113 = this.state.t127 ^ this.state.t113;
        this.state.t60 = this.state.t113 ^ this.state.t60;
        this.state.t128 = this.state.t119 & this.state.t128;
        this.state.t128 = this.state.t121 | this.state.t128;
        this.state.t113 = this.state.t119 & ~this.state.t122;
        this.state.t113 = this.state.t126 ^ this.state.t113;
        this.state.t128 = this.state.t113 ^ this.state.t128;
        this.state.t125 = this.state.t128 ^ this.state.t125;
        // t129 becomes the t119 bits outside its value on entry, XORed with t120, and is folded
        // into t116. It is then rebuilt from t119 & ~t126 through t121, t118, t104 and t114.
        this.state.t129 = this.state.t119 & ~this.state.t129;
        this.state.t129 = this.state.t120 ^ this.state.t129;
        this.state.t116 = this.state.t129 ^ this.state.t116;
        this.state.t129 = this.state.t119 & ~this.state.t126;
        this.state.t129 = this.state.t129 & ~this.state.t121;
        this.state.t129 = this.state.t118 ^ this.state.t129;
        this.state.t129 = this.state.t129 & ~this.state.t104;
        this.state.t129 = this.state.t114 ^ this.state.t129;
        // t126 = (t119 & t126) ^ t124 is folded into t130, which is widened by t104 and XORed with
        // t60. t60 is then reused as (t131 & ~t130) ^ t125, the value folded into t117.
        this.state.t126 = this.state.t119 & this.state.t126;
        this.state.t126 = this.state.t124 ^ this.state.t126;
        this.state.t130 = this.state.t126 ^ this.state.t130;
        this.state.t130 = this.state.t104 | this.state.t130;
        this.state.t130 = this.state.t60 ^ this.state.t130;
        this.state.t60 = this.state.t131 & ~this.state.t130;
        this.state.t60 = this.state.t125 ^ this.state.t60;
        this.state.t117 = this.state.t60 ^ this.state.t117;
        // The updated t117 drives the following lines, together with t95, t101 and t106. t60 = t95
        // & ~t117 and t124 = t101 & ~t60 are short products reused by several later terms.
        this.state.t60 = this.state.t95 & ~this.state.t117;
        this.state.t124 = this.state.t101 & ~this.state.t60;
        this.state.t114 = this.state.t60 ^ this.state.t101;
        this.state.t114 = this.state.t114 & ~this.state.t106;
        this.state.t118 = this.state.t101 & this.state.t60;
        this.state.t118 = this.state.t118 & ~this.state.t106;
        this.state.t118 = this.state.t60 ^ this.state.t118;
        // t120 = t95 & ~t60 reduces to t95 & t117. t128 = t120 ^ (t101 & ~t120) reduces to t120 |
        // t101.
        this.state.t120 = this.state.t95 & ~this.state.t60;
        this.state.t128 = this.state.t101 & ~this.state.t120;
        this.state.t128 = this.state.t120 ^ this.state.t128;
        this.state.t120 = this.state.t101 & ~this.state.t120;
        this.state.t120 = this.state.t106 | this.state.t120;
        this.state.t113 = this.state.t101 & ~this.state.t60;
        // t127 = t117 ^ t95 is the base for t115, t110, t1 and t124. t124, which here still holds
        // t101 & ~t60, is toggled by t127 and then folded into t120.
        this.state.t127 = this.state.t117 ^ this.state.t95;
        this.state.t115 = this.state.t101 & this.state.t127;
        this.state.t115 = this.state.t60 ^ this.state.t115;
        this.state.t110 = this.state.t101 & this.state.t127;
        this.state.t1 = this.state.t127 ^ this.state.t101;
        this.state.t1 = this.state.t1 & ~this.state.t106;
        this.state.t124 = this.state.t127 ^ this.state.t124;
        this.state.t120 = this.state.t124 ^ this.state.t120;
        // t127 is rebuilt as (t101 & ~t127) ^ t60 and folded into t107, and t107 then becomes t132
        // & ~t107. t127 is afterwards rebuilt a third time from t117 & t95, and t60 becomes t101 &
        // ~t117.
        this.state.t127 = this.state.t101 & ~this.state.t127;
        this.state.t127 = this.state.t60 ^ this.state.t127;
        this.state.t107 = this.state.t127 ^ this.state.t107;
        this.state.t107 = this.state.t132 & ~this.state.t107;
        this.state.t127 = this.state.t117 & this.state.t95;
        this.state.t127 = this.state.t101 & this.state.t127;
        this.state.t127 = this.state.t95 ^ this.state.t127;
        this.state.t127 = this.state.t106 | this.state.t127;
        this.state.t60 = this.state.t101 & ~this.state.t117;
        this.state.t127 = this.state.t60 ^ this.state.t127;
        // t53 becomes t117 & ~t53, is XORed with t6 and folded into t119. t55 loses its t117 bits,
        // is XORed with t56 and folded into t18, so t18 changes again here.
        this.state.t53 = this.state.t117 & ~this.state.t53;
        this.state.t53 = this.state.t6 ^ this.state.t53;
        this.state.t119 = this.state.t53 ^ this.state.t119;
        this.state.t55 = this.state.t55 & ~this.state.t117;
        this.state.t55 = this.state.t56 ^ this.state.t55;
        this.state.t18 = this.state.t55 ^ this.state.t18;
        // t55 = t117 | t95 is folded into t133. t53 is rebuilt from the t106 bits outside t133,
        // XORed with t128, and t53 is then set to the t132 bits outside that value, after which
        // t133 is widened by t106.
        this.state.t55 = this.state.t117 | this.state.t95;
        this.state.t133 = this.state.t55 ^ this.state.t133;
        this.state.t53 = this.state.t106 & ~this.state.t133;
        this.state.t53 = this.state.t128 ^ this.state.t53;
        this.state.t53 = this.state.t132 & ~this.state.t53;
        this.state.t133 = this.state.t106 | this.state.t133;
        // t6 = ((t106 & ~t55) ^ t124) & t132. After that, t124 is reset to t101 & t117.
        this.state.t6 = this.state.t106 & ~this.state.t55;
        this.state.t6 = this.state.t124 ^ this.state.t6;
        this.state.t6 = this.state.t132 & this.state.t6;
        this.state.t124 = this.state.t101 & this.state.t117;
        // t30, the value finished after the t12 masking, becomes t117 & ~t30, is XORed with t56
        // and folded into t134.
        this.state.t30 = this.state.t117 & ~this.state.t30;
        this.state.t30 = this.state.t56 ^ this.state.t30;
        this.state.t134 = this.state.t30 ^ this.state.t134;
        // With t134 updated, t30, t56, t60, t31, t22, t8 and t78 take the AND with t103 and the
        // XOR, AND, both AND-NOT halves and ORs of the pair t2 and t134. t8 = t134 | (t2 & ~t134)
        // equals t134 | t2, the same as t78. The t4 group reads these products.
        this.state.t30 = this.state.t103 & this.state.t134;
        this.state.t56 = this.state.t2 ^ this.state.t134;
        this.state.t60 = this.state.t2 & this.state.t134;
        this.state.t31 = this.state.t2 & ~this.state.t134;
        this.state.t8 = this.state.t134 | this.state.t31;
        this.state.t22 = this.state.t134 & ~this.state.t2;
        this.state.t78 = this.state.t134 | this.state.t2;

        // t93 = t117 ^ (t101 & ~t117) reduces to t117 | t101, and its part outside t106 goes to
        // t17. t57 keeps only its t117 bits, takes t32 and is folded into t136.
        this.state.t93 = this.state.t101 & ~this.state.t117;
        this.state.t93 = this.state.t117 ^ this.state.t93;
        this.state.t17 = this.state.t93 & ~this.state.t106;
        this.state.t57 = this.state.t117 & this.state.t57;
        this.state.t57 = this.state.t32 ^ this.state.t57;
        this.state.t136 = this.state.t57 ^ this.state.t136;
        // t135 absorbs t117 and is folded into both t108 and t1. t1 is then gated by t132 and
        // XORed with t108, which leaves t108 free to be reused as t117 & ~t95.
        this.state.t135 = this.state.t117 ^ this.state.t135;
        this.state.t108 = this.state.t135 ^ this.state.t108;
        this.state.t1 = this.state.t135 ^ this.state.t1;
        this.state.t1 = this.state.t132 & this.state.t1;
        this.state.t1 = this.state.t108 ^ this.state.t1;
        // t108 = t117 & ~t95 is passed by successive XOR into t110, then t114, then t107. t107
        // therefore ends up carrying every term of that chain.
        this.state.t108 = this.state.t117 & ~this.state.t95;
        this.state.t110 = this.state.t108 ^ this.state.t110;
        this.state.t114 = this.state.t110 ^ this.state.t114;
        this.state.t107 = this.state.t114 ^ this.state.t107;
        // t137 absorbs t108, is cleared where t106 is set, toggled by t115, gated by t132, toggled
        // by t118 and widened by t50. It is then XORed with the t124 chain and folded into t138.
        this.state.t137 = this.state.t108 ^ this.state.t137;
        this.state.t137 = this.state.t137 & ~this.state.t106;
        this.state.t137 = this.state.t115 ^ this.state.t137;
        this.state.t137 = this.state.t132 & this.state.t137;
        this.state.t137 = this.state.t118 ^ this.state.t137;
        this.state.t137 = this.state.t50 | this.state.t137;
        this.state.t124 = this.state.t108 ^ this.state.t124;
        this.state.t124 = this.state.t132 & ~this.state.t124;
        this.state.t124 = this.state.t120 ^ this.state.t124;
        this.state.t137 = this.state.t124 ^ this.state.t137;
        this.state.t138 = this.state.t137 ^ this.state.t138;
        // t137 is reused as t108 ^ (t101 & t108), which is t108 & ~t101. Through t106 and t55 it
        // feeds t53, which is then cleared where t50 is set, XORed with t107 and finally XORed
        // with t131.
        this.state.t137 = this.state.t101 & this.state.t108;
        this.state.t137 = this.state.t108 ^ this.state.t137;
        this.state.t137 = this.state.t137 & ~this.state.t106;
        this.state.t137 = this.state.t55 ^ this.state.t137;
        this.state.t53 = this.state.t137 ^ this.state.t53;
        this.state.t53 = this.state.t53 & ~this.state.t50;
        this.state.t53 = this.state.t107 ^ this.state.t53;
        this.state.t53 = this.state.t53 ^ this.state.t131;
        // t113, still t101 & ~t60, absorbs t108 and is folded into t17 and then into t6. Only
        // after that is t108 widened by t95.
        this.state.t113 = this.state.t108 ^ this.state.t113;
        this.state.t17 = this.state.t113 ^ this.state.t17;
        this.state.t6 = this.state.t17 ^ this.state.t6;
        this.state.t108 = this.state.t95 | this.state.t108;
        // t17 is built from (t108 ^ t101) outside t106, XOR t93, reduced to the t132 bits outside
        // that value, XOR t127, widened by t50, XOR t1, and folded into t36. This is the first
        // point at which t36 changes.
        this.state.t17 = this.state.t108 ^ this.state.t101;
        this.state.t17 = this.state.t17 & ~this.state.t106;
        this.state.t17 = this.state.t93 ^ this.state.t17;
        this.state.t17 = this.state.t132 & ~this.state.t17;
        this.state.t17 = this.state.t127 ^ this.state.t17;
        this.state.t17 = this.state.t50 | this.state.t17;
        this.state.t17 = this.state.t1 ^ this.state.t17;
        this.state.t36 = this.state.t17 ^ this.state.t36;
        // With t36 updated, t17 = t36 ^ (t18 | t36) reduces to t18 & ~t36. t1, t93 and t107 all
        // take t36 & ~t18, t127 takes t36 & ~t92, and t113 takes t18 | t36.
        this.state.t17 = this.state.t18 | this.state.t36;
        this.state.t17 = this.state.t36 ^ this.state.t17;
        this.state.t1 = this.state.t36 & ~this.state.t18;
        this.state.t127 = this.state.t36 & ~this.state.t92;
        this.state.t93 = this.state.t36 & ~this.state.t18;
        this.state.t113 = this.state.t18 | this.state.t36;
        this.state.t107 = this.state.t36 & ~this.state.t18;
        // t108 is narrowed to t101, XORed with t55 (t117 | t95) and folded into t133. It is then
        // widened by t106 and XORed with t128. t133 combines both values, loses its t50 bits,
        // takes t6 and is folded into t13.
        this.state.t108 = this.state.t101 & this.state.t108;
        this.state.t108 = this.state.t55 ^ this.state.t108;
        this.state.t133 = this.state.t108 ^ this.state.t133;
        this.state.t133 = this.state.t132 & this.state.t133;
        this.state.t108 = this.state.t106 | this.state.t108;
        this.state.t108 = this.state.t128 ^ this.state.t108;
        this.state.t133 = this.state.t108 ^ this.state.t133;
        this.state.t133 = this.state.t133 & ~this.state.t50;
        this.state.t133 = this.state.t6 ^ this.state.t133;
        this.state.t13 = this.state.t133 ^ this.state.t13;
        // t130 loses its t131 bits, takes t125 and is folded into t139. The updated t139 is
        // combined with t80, t84, t86, t16 and t7, mostly under the t88 mask.
        this.state.t130 = this.state.t130 & ~this.state.t131;
        this.state.t130 = this.state.t125 ^ this.state.t130;
        this.state.t139 = this.state.t130 ^ this.state.t139;
        this.state.t130 = this.state.t80 ^ this.state.t139;
        this.state.t130 = this.state.t130 & ~this.state.t88;
        this.state.t125 = this.state.t139 & this.state.t84;
        this.state.t125 = this.state.t125 & ~this.state.t88;
        this.state.t133 = this.state.t139 & this.state.t86;
        this.state.t133 = this.state.t16 ^ this.state.t133;
        this.state.t133 = this.state.t133 & ~this.state.t88;
        // t6 = t16 ^ (t139 & t16) reduces to t16 & ~t139. For t16 = 1 and t139 = 1, that bit
        // becomes 0.
        this.state.t6 = this.state.t139 & this.state.t16;
        this.state.t6 = this.state.t16 ^ this.state.t6;
        this.state.t108 = this.state.t139 & ~this.state.t80;
        this.state.t108 = this.state.t108 & this.state.t88;
        // t83 XORs t139 & ~t7 with its earlier value, t7 & ~t80 & ~t88, and is gated by t94. t128
        // is recomputed from the same product, XORed with t10, and joins t133 before both feed
        // t83.
        this.state.t128 = this.state.t139 & ~this.state.t7;
        this.state.t83 = this.state.t128 ^ this.state.t83;
        this.state.t83 = this.state.t94 & this.state.t83;
        this.state.t128 = this.state.t139 & ~this.state.t7;
        this.state.t128 = this.state.t10 ^ this.state.t128;
        this.state.t133 = this.state.t128 ^ this.state.t133;
        this.state.t83 = this.state.t133 ^ this.state.t83;
        this.state.t83 = this.state.t83 | this.state.t100;
        // t133 = t81 ^ t139 ^ t88, where t81 is t7 & ~t80. t128 = t80 ^ (t139 & ~t80) reduces to
        // t80 | t139 and feeds t55 and the t94-gated term that is finally folded into t83.
        this.state.t133 = this.state.t81 ^ this.state.t139;
        this.state.t133 = this.state.t133 ^ this.state.t88;
        this.state.t128 = this.state.t139 & ~this.state.t80;
        this.state.t128 = this.state.t80 ^ this.state.t128;
        this.state.t55 = this.state.t128 & ~this.state.t88;
        this.state.t55 = this.state.t16 ^ this.state.t55;
        this.state.t128 = this.state.t88 | this.state.t128;
        this.state.t128 = this.state.t139 ^ this.state.t128;
        this.state.t128 = this.state.t94 & this.state.t128;
        this.state.t128 = this.state.t55 ^ this.state.t128;
        this.state.t83 = this.state.t128 ^ this.state.t83;
        // The result is XORed into t9, which then becomes the selector together with t85, t31,
        // t13, t56 and t22. t83, t128 and the first step of t137 are all t9 & ~t85, and t137 = t9
        // ^ (t9 & ~t85) reduces to t9 & t85.
        this.state.t9 = this.state.t83 ^ this.state.t9;
        this.state.t83 = this.state.t9 & ~this.state.t85;
        this.state.t128 = this.state.t9 & ~this.state.t85;
        this.state.t55 = this.state.t31 & this.state.t9;
        this.state.t55 = this.state.t13 | this.state.t55;
        this.state.t137 = this.state.t9 & ~this.state.t85;
        this.state.t137 = this.state.t9 ^ this.state.t137;
        // t124 takes the t56 bits outside t9. t120 takes the t9 bits outside t22 and then drops
        // the t13 bits, reading the t13 folded in a few lines above.
        this.state.t124 = this.state.t56 & ~this.state.t9;
        this.state.t120 = this.state.t9 & ~this.state.t22;
        this.state.t120 = this.state.t120 & ~this.state.t13;
        // (t139 & ~t80) ^ t84 is folded into t82, which is then gated by t94. t118 is then reset
        // to (t139 & t84) ^ t16.
        this.state.t118 = this.state.t139 & ~this.state.t80;
        this.state.t118 = this.state.t84 ^ this.state.t118;
        this.state.t82 = this.state.t118 ^ this.state.t82;
        this.state.t82 = this.state.t94 & this.state.t82;
        this.state.t118 = this.state.t139 & this.state.t84;
        this.state.t118 = this.state.t16 ^ this.state.t118;
        // t115 = t139 & t7 is folded into t108, which holds t139 & ~t80 & t88. t108 is then gated
        // by t94, XORed with t125 and widened by t100. t115 is itself widened by t88, XORed with
        // t6 and folded into t82.
        this.state.t115 = this.state.t139 & this.state.t7;
        this.state.t108 = this.state.t115 ^ this.state.t108;
        this.state.t108 = this.state.t94 & this.state.t108;
        this.state.t108 = this.state.t125 ^ this.state.t108;
        this.state.t108 = this.state.t100 | this.state.t108;

        this.state.t115 = this.state.t88 | this.state.t115;
        this.state.t115 = this.state.t6 ^ this.state.t115;
        this.state.t82 = this.state.t115 ^ this.state.t82;
        // t81 = (t139 & t81) ^ t80 is folded into t5, and t5 is then set to the t94 bits outside
        // that value. t86 absorbs t139 directly.
        this.state.t81 = this.state.t139 & this.state.t81;
        this.state.t81 = this.state.t80 ^ this.state.t81;
        this.state.t5 = this.state.t81 ^ this.state.t5;
        this.state.t5 = this.state.t94 & ~this.state.t5;
        this.state.t86 = this.state.t86 ^ this.state.t139;
        // t81 is rebuilt from t139 & ~t84 and t54, set to the t88 bits outside that value, and
        // XORed with t118. It is then folded into t29, which is folded into t108 and from there
        // into t122.
        this.state.t81 = this.state.t139 & ~this.state.t84;
        this.state.t81 = this.state.t54 ^ this.state.t81;
        this.state.t81 = this.state.t88 & ~this.state.t81;
        this.state.t81 = this.state.t118 ^ this.state.t81;
        this.state.t29 = this.state.t81 ^ this.state.t29;
        this.state.t108 = this.state.t29 ^ this.state.t108;

        this.state.t122 = this.state.t108 ^ this.state.t122;
        // With t122 updated, t108 holds t119 & t122, and the pair t103 and t134 drives the
        // following lines. t29 = t122 & t134, and t115 = t122 & ~(t122 & ~t134), which also equals
        // t122 & t134.
        this.state.t108 = this.state.t119 & this.state.t122;
        this.state.t29 = this.state.t122 & this.state.t134;
        this.state.t81 = this.state.t103 & this.state.t29;
        this.state.t30 = this.state.t29 ^ this.state.t30;
        this.state.t54 = this.state.t122 & ~this.state.t134;
        this.state.t115 = this.state.t122 & ~this.state.t54;
        this.state.t6 = this.state.t103 & ~this.state.t115;
        // With t54 = t122 & ~t134, t125 starts from t103 & ~t54, while t114, t110, t135 and t57
        // all start from the same product t103 & t54.
        this.state.t125 = this.state.t103 & ~this.state.t54;
        this.state.t114 = this.state.t103 & this.state.t54;
        this.state.t110 = this.state.t103 & this.state.t54;
        this.state.t135 = this.state.t103 & this.state.t54;
        this.state.t135 = this.state.t134 ^ this.state.t135;
        this.state.t81 = this.state.t54 ^ this.state.t81;
        this.state.t57 = this.state.t103 & this.state.t54;
        // t54 is reused as t134 ^ (t103 & ~t54) only after every copy above has read its previous
        // value. t32 = t122 ^ (t103 & ~t122) reduces to t122 | t103.
        this.state.t54 = this.state.t103 & ~this.state.t54;
        this.state.t54 = this.state.t134 ^ this.state.t54;
        this.state.t32 = this.state.t103 & ~this.state.t122;
        this.state.t32 = this.state.t122 ^ this.state.t32;
        // t99 = t134 ^ t122 is XORed into t125. It splits t103 into t90 (outside t99, XORed with
        // t29) and a new t29 (inside t99, XORed with t115).
        this.state.t99 = this.state.t134 ^ this.state.t122;
        this.state.t125 = this.state.t99 ^ this.state.t125;
        this.state.t90 = this.state.t103 & ~this.state.t99;
        this.state.t90 = this.state.t29 ^ this.state.t90;
        this.state.t29 = this.state.t103 & this.state.t99;
        this.state.t29 = this.state.t115 ^ this.state.t29;
        // t115 switches to t134 | t122 and is folded into t57 and t6. t14 and t73 both start from
        // t103 & ~t122 and are XORed with t99 and t115 respectively.
        this.state.t115 = this.state.t134 | this.state.t122;
        this.state.t57 = this.state.t115 ^ this.state.t57;
        this.state.t6 = this.state.t115 ^ this.state.t6;
        this.state.t14 = this.state.t103 & ~this.state.t122;
        this.state.t14 = this.state.t99 ^ this.state.t14;
        this.state.t73 = this.state.t103 & ~this.state.t122;
        this.state.t73 = this.state.t115 ^ this.state.t73;
        // t115 changes again, to t134 & ~t122, giving t38 and the t110 update. t49 = t115 | t122
        // equals t134 | t122, and t65 and t66 both start from t103 & t49.
        this.state.t115 = this.state.t134 & ~this.state.t122;
        this.state.t38 = this.state.t103 & this.state.t115;
        this.state.t110 = this.state.t115 ^ this.state.t110;
        this.state.t49 = this.state.t115 | this.state.t122;
        this.state.t65 = this.state.t103 & this.state.t49;
        this.state.t65 = this.state.t99 ^ this.state.t65;
        this.state.t66 = this.state.t103 & this.state.t49;
        this.state.t66 = this.state.t134 ^ this.state.t66;

        // t140 is built from t139 & ~t10, where t10 here is t80 & ~t7, then from t16, t88 and
        // t118. It is folded into t5, which is cleared where t100 is set, XORed with t82 and
        // folded into t141.
        this.state.t140 = this.state.t139 & ~this.state.t10;
        this.state.t140 = this.state.t16 ^ this.state.t140;
        this.state.t140 = this.state.t88 | this.state.t140;
        this.state.t140 = this.state.t118 ^ this.state.t140;
        this.state.t5 = this.state.t140 ^ this.state.t5;
        this.state.t5 = this.state.t5 & ~this.state.t100;
        this.state.t5 = this.state.t82 ^ this.state.t5;
        this.state.t141 = this.state.t5 ^ this.state.t141;
        // For the pair t141 and t105: t5 = t105 ^ (t141 & ~t105) reduces to t105 | t141. t82 keeps
        // t141 & ~t105, t140 their XOR, and t118 their AND.
        this.state.t5 = this.state.t141 & ~this.state.t105;
        this.state.t5 = this.state.t105 ^ this.state.t5;
        this.state.t82 = this.state.t141 & ~this.state.t105;
        this.state.t140 = this.state.t105 ^ this.state.t141;
        this.state.t118 = this.state.t141 & this.state.t105;
        // t10 becomes (t139 & ~t10) ^ t84 and is folded into t130. t130 then splits across t94:
        // the outside part goes to t10, XORed with t133, and the inside part stays in t130.
        this.state.t10 = this.state.t139 & ~this.state.t10;
        this.state.t10 = this.state.t84 ^ this.state.t10;
        this.state.t130 = this.state.t10 ^ this.state.t130;
        this.state.t10 = this.state.t94 & ~this.state.t130;
        this.state.t10 = this.state.t133 ^ this.state.t10;
        this.state.t130 = this.state.t94 & this.state.t130;
        // t133 = ((t7 ^ t139) & ~t88) ^ t86 joins t130, which is then cleared where t100 is set,
        // XORed with t10 and folded into t79.
        this.state.t133 = this.state.t7 ^ this.state.t139;
        this.state.t133 = this.state.t133 & ~this.state.t88;
        this.state.t133 = this.state.t86 ^ this.state.t133;
        this.state.t130 = this.state.t133 ^ this.state.t130;
        this.state.t130 = this.state.t130 & ~this.state.t100;
        this.state.t130 = this.state.t10 ^ this.state.t130;
        this.state.t79 = this.state.t130 ^ this.state.t79;
        // t79, t36 and t18 drive a set of short terms. t130 = t36 | t79 is folded into t107, t133
        // = t79 & t36, and t84 and t86 both start from t18 | t133. t143 = t79 ^ t36 feeds t144 and
        // t145.
        this.state.t130 = this.state.t36 | this.state.t79;
        this.state.t107 = this.state.t130 ^ this.state.t107;
        this.state.t10 = this.state.t130 & ~this.state.t36;
        this.state.t10 = this.state.t18 | this.state.t10;
        this.state.t133 = this.state.t79 & this.state.t36;
        this.state.t86 = this.state.t18 | this.state.t133;
        this.state.t86 = this.state.t130 ^ this.state.t86;
        this.state.t84 = this.state.t18 | this.state.t133;
        this.state.t16 = this.state.t36 & ~this.state.t133;
        this.state.t142 = this.state.t16 ^ this.state.t18;
        this.state.t93 = this.state.t79 ^ this.state.t93;
        this.state.t143 = this.state.t79 ^ this.state.t36;
        this.state.t144 = this.state.t18 | this.state.t143;
        this.state.t144 = this.state.t133 ^ this.state.t144;
        this.state.t145 = this.state.t143 & ~this.state.t18;
        this.state.t145 = this.state.t130 ^ this.state.t145;
        // t130 is reused as t79 & ~t36. t146, t147 and the final t130 all take its part outside
        // t18, and t146 and t130 are then XORed with t36 and t143.
        this.state.t130 = this.state.t79 & ~this.state.t36;
        this.state.t84 = this.state.t130 ^ this.state.t84;
        this.state.t146 = this.state.t130 & ~this.state.t18;
        this.state.t146 = this.state.t36 ^ this.state.t146;
        this.state.t147 = this.state.t130 & ~this.state.t18;
        this.state.t130 = this.state.t130 & ~this.state.t18;
        this.state.t130 = this.state.t143 ^ this.state.t130;
        // t148 absorbs t126, is widened by t104 and XORed with t116. t116 is then rebuilt as (t131
        // & ~t148) ^ t129 and folded into t149.
        this.state.t148 = this.state.t126 ^ this.state.t148;
        this.state.t148 = this.state.t104 | this.state.t148;
        this.state.t148 = this.state.t116 ^ this.state.t148;
        this.state.t116 = this.state.t131 & ~this.state.t148;
        this.state.t116 = this.state.t129 ^ this.state.t116;
        this.state.t149 = this.state.t116 ^ this.state.t149;
        // The updated t149 is ORed into t68, t69, t70, t52 and t72, or cleared from t39, t63 and
        // t51, each followed by an XOR with a partner. Several of these results are then gated by
        // t47 before they combine.
        this.state.t68 = this.state.t149 | this.state.t68;
        this.state.t68 = this.state.t35 ^ this.state.t68;
        this.state.t68 = this.state.t47 | this.state.t68;
        this.state.t69 = this.state.t149 | this.state.t69;
        this.state.t69 = this.state.t74 ^ this.state.t69;
        this.state.t70 = this.state.t149 | this.state.t70;
        this.state.t70 = this.state.t40 ^ this.state.t70;
        this.state.t70 = this.state.t70 & ~this.state.t47;
        this.state.t39 = this.state.t39 & ~this.state.t149;
        this.state.t39 = this.state.t67 ^ this.state.t39;
        this.state.t52 = this.state.t149 | this.state.t52;
        this.state.t52 = this.state.t71 ^ this.state.t52;
        this.state.t52 = this.state.t47 | this.state.t52;
        this.state.t52 = this.state.t39 ^ this.state.t52;
        // t52 is folded into t37. The updated t37 is then ORed with t18 into t52, and its
        // complement is ANDed with t113 to give t39.
        this.state.t37 = this.state.t52 ^ this.state.t37;
        this.state.t52 = this.state.t37 | this.state.t18;
        this.state.t39 = this.state.t113 & ~this.state.t37;
        this.state.t72 = this.state.t149 | this.state.t72;
        this.state.t72 = this.state.t23 ^ this.state.t72;
        // t68 and t72 combine and are folded into t19. t68 is then rebuilt from t105 & ~t19 as
        // t138 & ~t68. t72, t23, t40, t74 and t35 all start as t21 & ~t19, and t71 and t67 start
        // as t21 & t19.
        this.state.t68 = this.state.t72 ^ this.state.t68;
        this.state.t19 = this.state.t68 ^ this.state.t19;
        this.state.t68 = this.state.t105 & ~this.state.t19;
        this.state.t68 = this.state.t138 & ~this.state.t68;
        this.state.t72 = this.state.t21 & ~this.state.t19;
        this.state.t23 = this.state.t21 & ~this.state.t19;
        this.state.t71 = this.state.t21 & this.state.t19;
        this.state.t67 = this.state.t21 & this.state.t19;
        this.state.t67 = this.state.t18 & ~this.state.t67;
        this.state.t40 = this.state.t21 & ~this.state.t19;
        // t82 (t141 & ~t105) is kept inside t19, and t140 (t105 ^ t141) is kept outside t19.
        this.state.t82 = this.state.t19 & this.state.t82;
        this.state.t140 = this.state.t140 & ~this.state.t19;
        this.state.t74 = this.state.t21 & ~this.state.t19;
        this.state.t74 = this.state.t74 & this.state.t18;
        this.state.t35 = this.state.t21 & ~this.state.t19;

        // t63 drops its t149 bits, takes t33, is widened by t47, XORed with t69 and folded into
        // t121. t51 and t70 are finished the same way and folded into t4.
        this.state.t63 = this.state.t63 & ~this.state.t149;
        this.state.t63 = this.state.t33 ^ this.state.t63;
        this.state.t63 = this.state.t47 | this.state.t63;
        this.state.t63 = this.state.t69 ^ this.state.t63;
        this.state.t121 = this.state.t63 ^ this.state.t121;
        this.state.t51 = this.state.t51 & ~this.state.t149;
        this.state.t51 = this.state.t58 ^ this.state.t51;
        this.state.t70 = this.state.t51 ^ this.state.t70;
        this.state.t4 = this.state.t70 ^ this.state.t4;
        // With t4 updated, this group combines t4 with the t2 and t134 products prepared earlier
        // (t22, t8, t31, t56, t78 and t60) under the t9 and t13 masks. For example, t51 = (t22 ^
        // t4) | t9, and t58 = (t4 & t2) ^ t60.
        this.state.t70 = this.state.t4 & this.state.t22;
        this.state.t70 = this.state.t70 & ~this.state.t9;
        this.state.t51 = this.state.t22 ^ this.state.t4;
        this.state.t51 = this.state.t9 | this.state.t51;
        this.state.t58 = this.state.t4 & this.state.t2;
        this.state.t58 = this.state.t60 ^ this.state.t58;
        this.state.t60 = this.state.t58 & ~this.state.t9;
        this.state.t63 = this.state.t4 & this.state.t8;
        this.state.t63 = this.state.t9 | this.state.t63;
        this.state.t69 = this.state.t4 & ~this.state.t78;
        this.state.t69 = this.state.t56 ^ this.state.t69;
        this.state.t124 = this.state.t69 ^ this.state.t124;
        this.state.t124 = this.state.t124 & ~this.state.t13;
        this.state.t124 = this.state.t70 ^ this.state.t124;
        this.state.t70 = this.state.t4 & ~this.state.t2;
        this.state.t70 = this.state.t56 ^ this.state.t70;
        this.state.t63 = this.state.t70 ^ this.state.t63;
        // t70 = t2 ^ (t4 & t2) reduces to t2 & ~t4 before it is widened by t9.
        this.state.t70 = this.state.t4 & this.state.t2;
        this.state.t70 = this.state.t2 ^ this.state.t70;
        this.state.t70 = this.state.t9 | this.state.t70;
        this.state.t31 = this.state.t4 & this.state.t31;
        this.state.t51 = this.state.t31 ^ this.state.t51;
        this.state.t51 = this.state.t51 | this.state.t13;
        this.state.t31 = this.state.t4 & this.state.t2;
        this.state.t31 = this.state.t22 ^ this.state.t31;
        this.state.t31 = this.state.t31 & ~this.state.t9;
        this.state.t31 = this.state.t58 ^ this.state.t31;
        this.state.t31 = this.state.t31 & ~this.state.t13;
        this.state.t31 = this.state.t63 ^ this.state.t31;
        // t63 is reset to (t9 | t4) & t13. It is XORed with the t70 rebuilt below before that t70
        // is widened by t13.
        this.state.t63 = this.state.t9 | this.state.t4;
        this.state.t63 = this.state.t13 & this.state.t63;
        this.state.t58 = this.state.t4 & ~this.state.t56;
        this.state.t58 = this.state.t2 ^ this.state.t58;
        this.state.t33 = this.state.t9 | this.state.t58;
        this.state.t116 = this.state.t4 & ~this.state.t2;
        this.state.t116 = this.state.t9 | this.state.t116;
        this.state.t116 = this.state.t58 ^ this.state.t116;
        // t78, still t134 | t2, becomes t22 ^ (t4 & ~t78). t58 switches to t4 & t22 and later to
        // t4 & ~t134.
        this.state.t78 = this.state.t4 & ~this.state.t78;
        this.state.t78 = this.state.t22 ^ this.state.t78;
        this.state.t58 = this.state.t4 & this.state.t22;
        this.state.t58 = this.state.t134 ^ this.state.t58;
        this.state.t58 = this.state.t9 | this.state.t58;
        this.state.t58 = this.state.t69 ^ this.state.t58;
        this.state.t120 = this.state.t58 ^ this.state.t120;
        this.state.t58 = this.state.t4 & ~this.state.t134;
        this.state.t58 = this.state.t56 ^ this.state.t58;
        this.state.t70 = this.state.t58 ^ this.state.t70;
        this.state.t63 = this.state.t70 ^ this.state.t63;
        this.state.t70 = this.state.t13 | this.state.t70;
        this.state.t70 = this.state.t116 ^ this.state.t70;
        // t60 picks up t58, is widened by t13 and XORed with t78. t78 is then rebuilt from t4 &
        // ~t22, and after the t9 mask it is folded into t51.
        this.state.t60 = this.state.t58 ^ this.state.t60;
        this.state.t60 = this.state.t60 | this.state.t13;
        this.state.t60 = this.state.t78 ^ this.state.t60;
        this.state.t78 = this.state.t4 & ~this.state.t22;
        this.state.t78 = this.state.t2 ^ this.state.t78;
        this.state.t78 = this.state.t78 & ~this.state.t9;
        this.state.t51 = this.state.t78 ^ this.state.t51;
        // t8, still t134 | t2, is narrowed to t4, XORed with t22, and folded into t33 and then
        // into t55.
        this.state.t8 = this.state.t4 & this.state.t8;
        this.state.t8 = this.state.t22 ^ this.state.t8;
        this.state.t33 = this.state.t8 ^ this.state.t33;
        this.state.t55 = this.state.t33 ^ this.state.t55;

        // t131 = (t148 & ~t131) ^ t129 is folded into t150, which drives the following lines.
        this.state.t131 = this.state.t148 & ~this.state.t131;
        this.state.t131 = this.state.t129 ^ this.state.t131;

        this.state.t150 = this.state.t131 ^ this.state.t150;
        // t43, t59, t75 and t45 each take the t150 bits by OR or drop them by AND-NOT, and then
        // XOR with a partner. t43 is also gated by t15.
        this.state.t43 = this.state.t150 | this.state.t43;
        this.state.t43 = this.state.t97 ^ this.state.t43;
        this.state.t43 = this.state.t43 & this.state.t15;
        this.state.t59 = this.state.t59 & ~this.state.t150;
        this.state.t59 = this.state.t25 ^ this.state.t59;
        this.state.t75 = this.state.t150 | this.state.t75;
        this.state.t75 = this.state.t28 ^ this.state.t75;
        // t28 = t151 & ~t150, and t25 = t151 & ~t28 reduces to t151 & t150. For t151 = 1 and t150
        // = 0 in a bit, t28 is 1 and t25 is 0.
        this.state.t28 = this.state.t151 & ~this.state.t150;
        this.state.t25 = this.state.t151 & ~this.state.t28;
        this.state.t97 = this.state.t64 | this.state.t25;
        this.state.t131 = this.state.t112 | this.state.t25;
        this.state.t25 = this.state.t112 | this.state.t25;
        this.state.t25 = this.state.t62 & this.state.t25;
        // t129 = t28 ^ (t28 & ~t112) reduces to t28 & t112 before it is limited to t62.
        this.state.t129 = this.state.t28 & ~this.state.t112;
        this.state.t129 = this.state.t28 ^ this.state.t129;
        this.state.t129 = this.state.t62 & this.state.t129;
        this.state.t45 = this.state.t45 & ~this.state.t150;
        this.state.t45 = this.state.t11 ^ this.state.t45;
        // t43 absorbs t45 and is folded into t26. The updated t26, with t92 and t36, then gives
        // t45, t43, t11, t33 and t148. t45 and t43 both take ((t26 | t92) ^ t92) & t36, which
        // equals t26 & ~t92 & t36.
        this.state.t43 = this.state.t45 ^ this.state.t43;
        this.state.t26 = this.state.t43 ^ this.state.t26;
        this.state.t43 = this.state.t26 | this.state.t92;
        this.state.t43 = this.state.t92 ^ this.state.t43;
        this.state.t45 = this.state.t43 & this.state.t36;
        this.state.t43 = this.state.t43 & this.state.t36;
        // t11 = t91 & ~(t36 & ~t26), which clears t91 bits only where t36 is 1 and t26 is 0.
        this.state.t11 = this.state.t36 & ~this.state.t26;
        this.state.t11 = this.state.t91 & ~this.state.t11;
        // t148 = t26 | t92 is read once outside t36 to give t33, and is then widened by t36.
        this.state.t148 = this.state.t26 | this.state.t92;
        this.state.t33 = this.state.t148 & ~this.state.t36;
        this.state.t148 = this.state.t36 | this.state.t148;
        // t8 and t22 are rebuilt from t150, t112, t151 and t62. t22 passes through t62, t151, t64
        // and t129 and ends with its t77 bits cleared.
        this.state.t8 = this.state.t150 ^ this.state.t112;
        this.state.t8 = this.state.t62 & this.state.t8;
        this.state.t22 = this.state.t150 & ~this.state.t112;
        this.state.t22 = this.state.t151 ^ this.state.t22;
        this.state.t22 = this.state.t62 & ~this.state.t22;
        this.state.t22 = this.state.t151 ^ this.state.t22;
        this.state.t22 = this.state.t64 | this.state.t22;
        this.state.t22 = this.state.t129 ^ this.state.t22;
        this.state.t22 = this.state.t22 & ~this.state.t77;

        // t34 takes t150, XORs t27, and becomes the t15 bits outside that value. It is then XORed
        // with t59 and folded into t152.
        this.state.t34 = this.state.t150 | this.state.t34;
        this.state.t34 = this.state.t27 ^ this.state.t34;
        this.state.t34 = this.state.t15 & ~this.state.t34;
        this.state.t34 = this.state.t59 ^ this.state.t34;
        this.state.t152 = this.state.t34 ^ this.state.t152;

        // The updated t152 finishes three chains: t51 is folded into t101, t120 into t7, and t124
        // into t47.
        this.state.t51 = this.state.t51 & ~this.state.t152;
        this.state.t51 = this.state.t63 ^ this.state.t51;

        this.state.t101 = this.state.t51 ^ this.state.t101;

        this.state.t120 = this.state.t120 & ~this.state.t152;
        this.state.t120 = this.state.t55 ^ this.state.t120;

        this.state.t7 = this.state.t120 ^ this.state.t7;
        this.state.t120 = this.state.t9 & ~this.state.t152;

        this.state.t124 = this.state.t152 | this.state.t124;
        this.state.t124 = this.state.t31 ^ this.state.t124;

        this.state.t47 = this.state.t124 ^ this.state.t47;
        // t60 is widened by t152 and XORed with t70 and with t15. t137 drops its t152 bits, and
        // t44 takes t150, XORs t89 and is limited to t15.
        this.state.t60 = this.state.t152 | this.state.t60;
        this.state.t60 = this.state.t70 ^ this.state.t60;
        this.state.t60 = this.state.t60 ^ this.state.t15;
        this.state.t137 = this.state.t137 & ~this.state.t152;
        this.state.t44 = this.state.t150 | this.state.t44;
        this.state.t44 = this.state.t89 ^ this.state.t44;
        this.state.t44 = this.state.t44 & this.state.t15;

        // t89 = t150 ^ t151 is folded into t153. t70 reads t153 ^ t62 before t153 is widened by
        // t62.
        this.state.t89 = this.state.t150 ^ this.state.t151;
        this.state.t153 = this.state.t89 ^ this.state.t153;
        this.state.t70 = this.state.t153 ^ this.state.t62;
        this.state.t153 = this.state.t62 | this.state.t153;
        // t124 = t150 & ~t151 is the base for t31, t154, t55, t51 and t131. t25 absorbs the
        // updated t154, drops its t64 bits and later takes t63.
        this.state.t124 = this.state.t150 & ~this.state.t151;
        this.state.t31 = this.state.t124 ^ this.state.t112;
        this.state.t31 = this.state.t31 ^ this.state.t62;
        this.state.t154 = this.state.t124 ^ this.state.t154;
        this.state.t25 = this.state.t154 ^ this.state.t25;
        this.state.t25 = this.state.t25 & ~this.state.t64;
        // t55 and t51 both start as t124 & ~t112. t51 is then XORed with t28, which still holds
        // t151 & ~t150.
        this.state.t55 = this.state.t124 & ~this.state.t112;
        this.state.t51 = this.state.t124 & ~this.state.t112;
        this.state.t51 = this.state.t28 ^ this.state.t51;
        // t131, which holds t112 | (t151 & t150), absorbs t124 and splits t62 into t63 (outside
        // t131) and a new t131 (inside t131).
        this.state.t131 = this.state.t124 ^ this.state.t131;
        this.state.t63 = this.state.t62 & ~this.state.t131;
        this.state.t63 = this.state.t51 ^ this.state.t63;
        this.state.t25 = this.state.t63 ^ this.state.t25;
        this.state.t131 = this.state.t62 & this.state.t131;
        // t63 is rebuilt from (t150 & ~t112) ^ t28 and folded into t8, which then drops its t64
        // bits. t63 is then reset to t62 & ~(t150 & ~t112).
        this.state.t63 = this.state.t150 & ~this.state.t112;
        this.state.t63 = this.state.t28 ^ this.state.t63;
        this.state.t8 = this.state.t63 ^ this.state.t8;
        this.state.t8 = this.state.t8 & ~this.state.t64;
        this.state.t63 = this.state.t150 & ~this.state.t112;
        this.state.t63 = this.state.t62 & ~this.state.t63;
        // The last write of the sequence sets t34 = ((t112 | t150) ^ t28) | t62. Like every other
        // field, it stays in the shared state for the caller to read.
        this.state.t51 = this.state.t112 | this.state.t150;
        this.state.t51 = this.state.t28 ^ this.state.t51;
        this.state.t34 = this.state.t51 | this.state.t62;
    }

}
