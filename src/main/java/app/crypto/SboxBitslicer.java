/*
 * Evaluates one long straight-line boolean network over the numbered x and t word fields of a
 * shared BitsliceState: the constructor stores the state reference and transform does all the
 * work. Only AND, OR, XOR and AND-NOT are applied, with no shifts, so each bit position of the
 * words is computed independently of every other. Temporary t fields are overwritten and reused
 * many times, and several x fields are folded in with XOR and then read back as inputs to later
 * steps, so the statement order is the computation itself. Every result is left in the state
 * fields, so the state must be loaded before a call and read after it, and a second call starts
 * from the values the first one left.
 */
package app.crypto;

/**
 * Adapts the shared-state circuit to the BlockTransform interface; it keeps no data of its own
 * beyond the BitsliceState reference, so two instances built over the same state act on the same
 * words.
 */
final class SboxBitslicer implements BlockTransform {
  /**
   * Held by reference: every read and write in transform goes to this object, so callers see the
   * results through their own reference to the same state.
   */
  private BitsliceState state;

  SboxBitslicer(BitsliceState state) {
    // No null check is made; a null state surfaces as a NullPointerException on the first field
    // access inside transform.
    this.state = state;
    }

  // Evaluates a bitsliced boolean circuit in place over the shared state words;
  // the byte arrays are not read or written here.
  @Override
  public final void transform(final byte[] input, final byte[] output) {
    // Four combinations of x28 and x44 are taken up front; for a bit where x44=1 and x28=0, this
    // gives t43=0, t23=0, t0=0 and t14=1 at that bit.
    state.t43 = state.x44 & state.x28;
    state.t23 = state.x28 & ~state.x44;
    // Reads the t23 just written, so this reduces to x28 & x44: x28 & ~(x28 & ~x44) clears exactly
    // the bits where x44 is zero.
    state.t0 = state.x28 & ~state.t23;
    state.t14 = state.x44 | state.x28;
    // t33 here, and t25, t7 and t19 in the next few steps, are read before any write in this call,
    // so their starting values are whatever the state held on entry and the result is not a
    // function of the x words alone.
    state.t33 = state.t33 ^ state.x11;
    state.t25 = state.t33 ^ state.t25;
    state.t7 = state.t25 ^ state.t7;
    // Where an x5 bit is 1 the AND-NOT clears t7, so the next step copies x59 into that bit; where
    // x5 is 0 the result is x59 XOR the running t7.
    state.t7 = state.t7 & ~state.x5;
    state.t7 = state.x59 ^ state.t7;

    // x46 is folded in place with XOR, and it is not written again in this call; its new value,
    // not its entry value, is what the later x4/x46 steps read.
    state.x46 = state.t7 ^ state.x46;
    state.t19 = state.t33 ^ state.t19;
    state.t67 = state.t19 ^ state.t67;
    state.t6 = state.t67 ^ state.t6;
    // x24 must be updated before the next statement, which derives t6 from the new x24 and x48;
    // x24 is not written again afterwards.
    state.x24 = state.t6 ^ state.x24;

    state.t6 = state.x24 & ~state.x48;

    // The x10 reads from here until t13 is first built from x29 use x10's entry value; x10 is
    // later reassigned as scratch, so moving any of these reads below that point changes the
    // result.
    state.t10 = state.x10 & ~state.t10;
    state.t10 = state.t24 ^ state.t10;
    state.t24 = state.t70 & ~state.x10;
    state.t24 = state.t13 ^ state.t24;
    state.t24 = state.x32 & state.t24;
    state.t60 = state.x10 & ~state.t60;
    state.t60 = state.t65 ^ state.t60;
    state.t13 = state.x10 & state.t13;
    state.t13 = state.t9 ^ state.t13;
    state.t13 = state.x32 & state.t13;
    state.t61 = state.x10 & state.t61;
    state.t61 = state.t15 ^ state.t61;
    state.t13 = state.t61 ^ state.t13;

    // t61 must be taken before the next statement narrows t13 to x53 & t13, since both read the
    // same t13; t61 is kept until it is combined with t70 much later.
    state.t61 = state.x53 | state.t13;

    state.t13 = state.x53 & state.t13;
    state.t72 = state.x10 & ~state.t72;
    state.t72 = state.t71 ^ state.t72;
    state.t24 = state.t72 ^ state.t24;
    // t72 is rebuilt here from t68 and t59, discarding the value built from t71 just above only
    // after that value has been XORed into t24.
    state.t72 = state.x10 & ~state.t68;
    state.t72 = state.t59 ^ state.t72;
    state.t72 = state.x32 & ~state.t72;
    state.t72 = state.t10 ^ state.t72;
    state.t10 = state.t72 & ~state.x53;
    state.t10 = state.t24 ^ state.t10;
    // x47 is folded with t10 and immediately reused: t10 then becomes x47 ^ x5 from the updated
    // x47, which feeds t20 before t10 is overwritten again with x47 | x5.
    state.x47 = state.t10 ^ state.x47;
    state.t10 = state.x47 ^ state.x5;
    state.t20 = state.t10 ^ state.t20;
    state.t10 = state.x47 | state.x5;
    // For a bit where x39=1 and x47|x5=0, t59 starts as 1, then becomes x23 & ~1 = 0, leaving t2's
    // bit as the result of the XOR.
    state.t59 = state.x39 & ~state.t10;
    state.t59 = state.x23 & ~state.t59;
    state.t59 = state.t2 ^ state.t59;
    state.t71 = state.x47 ^ state.x39;
    // t15 holds the bits set in x5 but not in x47; several of the following terms are AND or
    // AND-NOT of x39 with this word, all taken before t15 is itself overwritten.
    state.t15 = state.x5 & ~state.x47;
    state.t9 = state.t15 & ~state.x23;
    state.t9 = state.x54 & state.t9;
    state.t4 = state.t15 ^ state.t4;
    state.t65 = state.x39 & state.t15;
    state.t67 = state.x39 & ~state.t15;
    state.t51 = state.t67 ^ state.t51;
    state.t51 = state.x54 & ~state.t51;
    state.t51 = state.t59 ^ state.t51;
    // Both statements compute x39 & t15 from the same old t15; t59 must read it first, because the
    // second statement replaces t15 with that same product.
    state.t59 = state.x39 & state.t15;
    state.t15 = state.x39 & state.t15;
    state.t67 = state.x47 & state.x5;
    state.t59 = state.t67 ^ state.t59;
    state.t59 = state.t59 & ~state.x23;
    state.t19 = state.x39 & state.t67;
    state.t19 = state.t10 ^ state.t19;
    state.t19 = state.x23 | state.t19;
    state.t19 = state.t2 ^ state.t19;
    state.t67 = state.x39 & state.t67;
    state.t67 = state.x47 ^ state.t67;
    state.t67 = state.x23 | state.t67;
    state.t67 = state.t66 ^ state.t67;
    state.t67 = state.x54 & ~state.t67;
    state.t40 = state.x47 ^ state.t40;
    state.t66 = state.t40 & ~state.x23;
    state.t66 = state.x54 & state.t66;
    state.t2 = state.t40 & ~state.x23;
    // t10 now holds x47 & ~x5, so t33 on the next statement equals x5 | x47 bit for bit: the OR
    // fills in exactly the bits where x5 was clear.
    state.t10 = state.x47 & ~state.x5;
    state.t33 = state.x5 | state.t10;
    state.t65 = state.t33 ^ state.t65;
    state.t2 = state.t65 ^ state.t2;
    state.t2 = state.x54 & state.t2;
    state.t2 = state.t19 ^ state.t2;
    state.t19 = state.t33 & ~state.x23;
    state.t19 = state.t71 ^ state.t19;
    state.t67 = state.t19 ^ state.t67;
    state.t11 = state.t33 ^ state.t11;
    state.t11 = state.x54 & ~state.t11;
    state.t11 = state.t4 ^ state.t11;
    state.t11 = state.x31 & ~state.t11;
    state.t33 = state.x39 & state.t33;
    state.t33 = state.x23 & state.t33;
    state.t33 = state.t71 ^ state.t33;
    state.t9 = state.t33 ^ state.t9;
    state.t9 = state.x31 & state.t9;
    state.t9 = state.t51 ^ state.t9;
    // x4 gets its new value here; the block that follows builds the AND, OR, XOR and one-sided
    // differences of x4 with x46 and x24 from this updated word.
    state.x4 = state.t9 ^ state.x4;
    state.t9 = state.x46 & ~state.x4;

    state.t51 = state.x4 | state.x46;

    // With t51 = x4 | x46 this reduces to x46 & ~x4, the same bits as t9; likewise t19 below
    // reduces to x4 & ~x46, because t4 is x46 & x4.
    state.t33 = state.t51 & ~state.x4;
    state.t71 = state.x46 ^ state.x4;
    state.t4 = state.x46 & state.x4;
    state.t19 = state.x4 & ~state.t4;
    state.t65 = state.x24 & ~state.x4;
    state.t7 = state.x4 | state.x24;
    // x59 is overwritten here; its entry value was read only by the t7 step near the start, which
    // therefore has to run before this point.
    state.x59 = state.x24 & ~state.x4;
    state.t25 = state.x39 & ~state.t10;
    state.t59 = state.t25 ^ state.t59;
    state.t26 = state.t59 ^ state.t26;
    state.t26 = state.x31 & ~state.t26;
    state.t26 = state.t67 ^ state.t26;
    // x13 and x3 each receive a folded result here and then serve as inputs: x3 feeds t66, t2 and
    // t15 right away, while x13 is read much later together with x7 and x1.
    state.x13 = state.t26 ^ state.x13;

    state.t15 = state.t10 ^ state.t15;
    state.t15 = state.x23 & state.t15;
    state.t15 = state.t40 ^ state.t15;
    state.t66 = state.t15 ^ state.t66;
    state.t66 = state.x31 & ~state.t66;
    state.t66 = state.t2 ^ state.t66;
    state.x3 = state.t66 ^ state.x3;

    // t66 and t2 start equal, both x3 & ~x30; they diverge later as each is XORed with different
    // terms.
    state.t66 = state.x3 & ~state.x30;
    state.t2 = state.x3 & ~state.x30;

    state.t15 = state.x3 & state.x30;
    state.t40 = state.x39 & state.t10;
    state.t40 = state.t10 ^ state.t40;
    state.t40 = state.x23 & state.t40;
    state.t40 = state.x54 & ~state.t40;
    state.t40 = state.t20 ^ state.t40;
    state.t11 = state.t40 ^ state.t11;
    // x18 is not written again in this call; later it gates several terms by AND, among them t38,
    // t83, t78 and the scratch x10.
    state.x18 = state.t11 ^ state.x18;
    state.t72 = state.x53 & ~state.t72;
    state.t72 = state.t24 ^ state.t72;
    // x56 is updated before the next block, which derives many terms from x33, x49 and the new
    // x56.
    state.x56 = state.t72 ^ state.x56;
    state.t72 = state.x33 & state.x56;
    state.t24 = state.x49 & ~state.x56;
    state.t11 = state.x33 & state.t24;
    state.t11 = state.t11 & ~state.x25;
    state.t69 = state.t69 & ~state.x56;
    state.t69 = state.t12 ^ state.t69;
    state.t54 = state.t54 & state.x56;
    state.t54 = state.t12 ^ state.t54;
    // t12 is reassigned to x49 ^ x56 only after the two statements above have used its old value
    // for t69 and t54.
    state.t12 = state.x49 ^ state.x56;

    state.t37 = state.t12 ^ state.t37;

    state.t40 = state.x25 & ~state.t37;

    // t20, t10 and t26 all start as x33 & t12; each is then combined with different words, so the
    // three copies must be taken before t12 is overwritten a few statements later.
    state.t20 = state.x33 & state.t12;
    state.t10 = state.x33 & state.t12;
    state.t26 = state.x33 & state.t12;
    state.t26 = state.t24 ^ state.t26;
    state.t26 = state.t26 & state.x25;
    state.t26 = state.t30 ^ state.t26;
    state.t26 = state.x0 & ~state.t26;
    state.t12 = state.x33 & ~state.t12;
    state.t12 = state.x49 ^ state.t12;
    state.t40 = state.t12 ^ state.t40;
    // Reduces to x33 | x56: for x56=1 the XOR gives 1, for x56=0 it gives x33.
    state.t30 = state.x33 & ~state.x56;
    state.t30 = state.x56 ^ state.t30;
    state.t16 = state.x56 & ~state.t16;
    state.t16 = state.t17 ^ state.t16;
    state.t27 = state.x56 & ~state.t27;
    state.t27 = state.t21 ^ state.t27;
    state.t27 = state.x0 & state.t27;
    state.t27 = state.t54 ^ state.t27;
    // x26 is not read again until the group after x12 is folded, where it gates t75, t78, t86 and
    // t38.
    state.x26 = state.t27 ^ state.x26;
    state.t42 = state.t42 & ~state.x56;
    state.t42 = state.t21 ^ state.t42;
    state.t42 = state.x0 & state.t42;
    state.t42 = state.t69 ^ state.t42;

    // x22 is folded here and read at once to form t42 = x22 | t19 and t69 = x22 | x30, which are
    // combined with other terms only much later.
    state.x22 = state.t42 ^ state.x22;
    state.t42 = state.x22 | state.t19;
    state.t69 = state.x22 | state.x30;

    // t21 = x56 | x49 is reused in several later terms; t35 and t18 chain off it in order, with
    // t18 taking t35's value after that XOR.
    state.t21 = state.x56 | state.x49;
    state.t35 = state.t21 ^ state.t35;
    state.t18 = state.t35 ^ state.t18;

    state.t11 = state.t35 ^ state.t11;
    state.t11 = state.x0 & state.t11;
    state.t35 = state.x33 & state.t21;
    state.t35 = state.t24 ^ state.t35;
    state.t27 = state.t35 & state.x25;
    state.t20 = state.t21 ^ state.t20;
    state.t20 = state.x25 & ~state.t20;
    state.t20 = state.t12 ^ state.t20;
    state.t20 = state.x0 & ~state.t20;
    state.t20 = state.t40 ^ state.t20;
    // The mask by ~x41 is applied before the t37 chain finishes; the final t20 ^ t37 is what is
    // folded into x53.
    state.t20 = state.t20 & ~state.x41;
    state.t40 = state.t21 & ~state.x56;
    state.t54 = state.x33 & ~state.t40;

    state.t54 = state.x25 & ~state.t54;
    state.t17 = state.x33 & ~state.t40;
    state.t17 = state.t24 ^ state.t17;
    state.t17 = state.t17 & ~state.x25;
    state.t17 = state.t35 ^ state.t17;
    state.t17 = state.x0 & ~state.t17;
    state.t3 = state.t40 ^ state.t3;
    state.t3 = state.x25 | state.t3;
    state.t3 = state.t37 ^ state.t3;
    // t37 is reassigned to x56 & ~x49, and t35 and t37 both become x33 AND that word; t35 keeps
    // the copy while t37 is extended.
    state.t37 = state.x56 & ~state.x49;
    state.t35 = state.x33 & state.t37;
    state.t37 = state.x33 & state.t37;
    state.t37 = state.t40 ^ state.t37;
    state.t37 = state.x25 & ~state.t37;
    state.t37 = state.t12 ^ state.t37;
    state.t37 = state.x0 & state.t37;
    state.t37 = state.t3 ^ state.t37;
    state.t20 = state.t37 ^ state.t20;
    // x53 is updated only here, after all the earlier x53 reads that gate t61, t13, t10 and t72;
    // later reads such as those for t94 and t18 see the new value.
    state.x53 = state.t20 ^ state.x53;

    state.t62 = state.x56 & ~state.t62;
    state.t62 = state.t41 ^ state.t62;
    state.t62 = state.x0 & ~state.t62;
    state.t62 = state.t16 ^ state.t62;
    state.t62 = state.t62 ^ state.x10;

    // Uses the entry value of x60 before x60 is reassigned to x33 & x56 two statements later;
    // reversing those two statements would change t1.
    state.t1 = state.t1 & state.x56;
    state.t1 = state.x60 ^ state.t1;
    state.t1 = state.x0 & ~state.t1;
    state.x60 = state.x33 & state.x56;
    state.t48 = state.x56 & ~state.t48;
    state.t48 = state.t46 ^ state.t48;
    state.t1 = state.t48 ^ state.t1;
    // x36 is folded here and then drives a long run of terms pairing it with x44, x28, t8, t14,
    // t23 and t64; those are later combined with x52 and x3.
    state.x36 = state.t1 ^ state.x36;

    state.t1 = state.x36 | state.t8;
    state.t1 = state.x44 ^ state.t1;
    state.t14 = state.x36 | state.t14;
    state.t14 = state.t64 ^ state.t14;
    state.t48 = state.x28 & ~state.x36;
    state.t48 = state.t43 ^ state.t48;
    state.t46 = state.x36 | state.t23;
    state.t46 = state.t64 ^ state.t46;
    state.t16 = state.t64 & ~state.x36;
    state.t16 = state.t0 ^ state.t16;
    // Reduces to x36 & ~x44: for x44=1 the XOR of (x36 | 1) with 1 is 0, for x44=0 it is x36.
    state.t0 = state.x36 | state.x44;
    state.t0 = state.x44 ^ state.t0;
    state.t41 = state.t8 & ~state.x36;
    state.t20 = state.t64 ^ state.x36;
    state.t37 = state.x44 & ~state.x36;
    state.t37 = state.t43 ^ state.t37;
    state.t43 = state.t23 & ~state.x36;
    state.t3 = state.x28 & ~state.x36;
    state.t12 = state.x36 | state.t64;
    // Reduces to x44 & x36: when x36 is 1 the AND-NOT term is 0 and x44 remains, when x36 is 0 the
    // term equals x44 and cancels it.
    state.t40 = state.x44 & ~state.x36;
    state.t40 = state.x44 ^ state.t40;
    state.t8 = state.t8 & ~state.x36;
    state.t8 = state.t64 ^ state.t8;
    state.t64 = state.x28 & ~state.x36;
    state.t64 = state.x44 ^ state.t64;
    state.t24 = state.x44 & ~state.x36;
    state.t67 = state.x36 | state.x28;
    // t59 = x49 & x56, so t25 equals x56 & ~x49; t59 is kept for several uses below before being
    // overwritten by x33 & t59.
    state.t59 = state.x49 & state.x56;
    state.t25 = state.x56 & ~state.t59;
    state.t58 = state.t25 ^ state.t58;
    state.t58 = state.x25 & ~state.t58;
    state.t58 = state.t72 ^ state.t58;
    state.t58 = state.x0 & state.t58;
    state.t35 = state.t25 ^ state.t35;

    state.t54 = state.t35 ^ state.t54;

    state.t54 = state.x0 & ~state.t54;
    state.t35 = state.t59 & state.x25;
    state.t35 = state.t10 ^ state.t35;
    state.t35 = state.x0 & state.t35;
    state.t35 = state.t18 ^ state.t35;
    state.t35 = state.x41 | state.t35;
    // x60 is now scratch, built from t59, x25 and x33; its value feeds t26 right after and is
    // replaced again later.
    state.x60 = state.t59 ^ state.x60;
    state.x60 = state.x25 | state.x60;
    state.t18 = state.t59 ^ state.x33;
    state.x60 = state.t18 ^ state.x60;
    state.t26 = state.x60 ^ state.t26;
    state.t26 = state.x41 | state.t26;
    state.t18 = state.t18 ^ state.x25;
    state.t11 = state.t18 ^ state.t11;
    state.t35 = state.t11 ^ state.t35;
    // x55's new value is read later when the x6/x34/x55 group of terms is built.
    state.x55 = state.t35 ^ state.x55;

    state.t35 = state.t59 & ~state.x25;
    state.t59 = state.x33 & state.t59;
    state.t59 = state.t21 ^ state.t59;
    state.t35 = state.t59 ^ state.t35;
    state.t17 = state.t35 ^ state.t17;
    state.t26 = state.t17 ^ state.t26;
    state.x9 = state.t26 ^ state.x9;
    state.t27 = state.t59 ^ state.t27;
    state.t54 = state.t27 ^ state.t54;
    state.t27 = state.x25 & ~state.x56;
    state.t27 = state.t30 ^ state.t27;

    state.t58 = state.t27 ^ state.t58;

    state.t58 = state.t58 & ~state.x41;
    state.t58 = state.t54 ^ state.t58;
    // x7 is not written again; t58, t54 and t27 are taken right away from x13 and x7, with t58 and
    // t27 both starting as x13 | x7.
    state.x7 = state.t58 ^ state.x7;
    state.t58 = state.x13 | state.x7;
    state.t54 = state.x7 & ~state.x13;

    state.t27 = state.x13 | state.x7;
    // t70 reads the entry x10 here, one of its last reads before x10 becomes scratch below.
    state.t70 = state.x10 & state.t70;
    state.t70 = state.t68 ^ state.t70;
    state.t70 = state.x32 & ~state.t70;
    state.t70 = state.t60 ^ state.t70;
    state.t13 = state.t70 ^ state.t13;
    // x29 is folded before t13 = x29 ^ x8 and the following x51/x2/x21 terms, which all use the
    // new x29.
    state.x29 = state.t13 ^ state.x29;
    state.t13 = state.x29 ^ state.x8;
    state.t60 = state.x51 & state.t13;
    state.t68 = state.t13 | state.x2;
    // x10's entry value is discarded here: it becomes (t13 | x51) & ~x2, since t13 ^ (x51 & ~t13)
    // equals t13 | x51 bit for bit, and every later x10 read sees this or a later scratch value.
    state.x10 = state.x51 & ~state.t13;
    state.x10 = state.t13 ^ state.x10;
    state.x10 = state.x10 & ~state.x2;
    state.t30 = state.x51 & state.t13;
    state.t30 = state.x8 ^ state.t30;
    state.t30 = state.t30 & state.x21;
    // t13 now becomes x29 ^ x8 ^ x51, after the previous uses that needed plain x29 ^ x8.
    state.t13 = state.t13 ^ state.x51;
    state.t59 = state.x8 & ~state.x29;
    state.t26 = state.x51 & state.t59;
    state.t26 = state.x8 ^ state.t26;
    state.t26 = state.x2 | state.t26;
    state.t17 = state.x51 & state.t59;
    state.t17 = state.t17 & ~state.x2;
    state.t60 = state.t59 ^ state.t60;
    state.t60 = state.t60 & ~state.x2;
    // t59 switches to x29 & ~x8; t35, t11 and t59 below are three copies of x51 & t59 that feed
    // separate chains.
    state.t59 = state.x29 & ~state.x8;
    state.t35 = state.x51 & state.t59;
    state.t21 = state.x2 & state.t35;
    state.t21 = state.t35 ^ state.t21;
    state.t21 = state.x21 & ~state.t21;
    state.t17 = state.t35 ^ state.t17;
    state.t17 = state.t17 & state.x21;
    state.t11 = state.x51 & state.t59;
    state.t59 = state.x51 & state.t59;
    state.t18 = state.x51 & ~state.x29;
    // x60 is reused again as x29 | x8; t10 reads it twice, once as x51 & x60 and once as x51 &
    // ~x60.
    state.x60 = state.x29 | state.x8;
    state.t10 = state.x51 & state.x60;
    state.t26 = state.t10 ^ state.t26;
    state.t10 = state.x51 & ~state.x60;
    state.t25 = state.x2 | state.t10;

    state.t25 = state.t13 ^ state.t25;

    state.t17 = state.t25 ^ state.t17;
    state.t25 = state.x60 & ~state.x8;

    state.t11 = state.t25 ^ state.t11;
    state.t60 = state.t11 ^ state.t60;

    state.t60 = state.x21 & ~state.t60;
    state.t60 = state.t26 ^ state.t60;
    state.t18 = state.t25 ^ state.t18;
    state.t18 = state.x2 & ~state.t18;
    // t76 and t74 start from their entry values, and x17 is folded before the run of x17/x24/x4
    // terms below reads it.
    state.t76 = state.x29 & state.t76;
    state.t76 = state.t74 ^ state.t76;
    state.x17 = state.t76 ^ state.x17;
    // Per bit with x17=1, x24=0, x4=1: t76=1, t74=0, then t76 becomes 0 after the XOR with x4.
    state.t76 = state.x17 & ~state.x24;
    state.t74 = state.t76 & ~state.x4;
    state.t76 = state.t76 ^ state.x4;
    state.t26 = state.x24 & state.x17;
    state.t11 = state.x17 & ~state.t26;
    state.t65 = state.t11 ^ state.t65;
    state.t11 = state.t26 ^ state.x4;
    state.t72 = state.t26 & ~state.x4;
    state.t72 = state.t26 ^ state.t72;
    state.t26 = state.x4 | state.x17;
    state.t26 = state.x24 ^ state.t26;
    state.t50 = state.x24 & ~state.x17;
    state.t74 = state.t50 ^ state.t74;
    state.t50 = state.x17 & ~state.x4;
    state.t50 = state.x17 ^ state.t50;
    state.t39 = state.x24 ^ state.x17;
    state.t47 = state.t39 & ~state.x4;
    state.t45 = state.x17 | state.x24;
    state.t7 = state.t45 ^ state.t7;
    state.t49 = state.t45 & ~state.x4;
    state.t49 = state.x17 ^ state.t49;
    state.t47 = state.t45 ^ state.t47;
    state.t45 = state.x4 | state.x17;
    state.t63 = state.x4 | state.x17;
    state.t63 = state.t39 ^ state.t63;
    // Reduces to x29 | x51: the XOR adds x51's bits only where x29 is clear.
    state.t39 = state.x51 & ~state.x29;
    state.t39 = state.x29 ^ state.t39;
    state.t18 = state.t39 ^ state.t18;
    state.t44 = state.x2 & state.t39;
    state.t44 = state.t39 ^ state.t44;
    state.t39 = state.t39 | state.x2;
    state.t39 = state.t10 ^ state.t39;
    state.t39 = state.x21 & ~state.t39;
    state.t39 = state.t18 ^ state.t39;
    // x14 is still read as an input here and in the t32, t73, t37 and t30 steps; it is reused as
    // scratch only after those reads.
    state.t39 = state.x14 & state.t39;
    state.t39 = state.t60 ^ state.t39;
    state.x20 = state.t39 ^ state.x20;
    state.t27 = state.x20 | state.t27;
    // x61 is rebuilt from its own complement masked by x29, XORed with t57 and folded into x6;
    // after that both x61 and t57 are reused as scratch.
    state.x61 = state.x29 & ~state.x61;
    state.x61 = state.t57 ^ state.x61;
    state.x6 = state.x61 ^ state.x6;
    state.x61 = state.x24 & state.x6;
    // t57 = x61 ^ (x61 & ~x48) reduces to x61 & x48, that is x24 & x6 & x48.
    state.t57 = state.x61 & ~state.x48;
    state.t57 = state.x61 ^ state.t57;
    state.x61 = state.x55 & state.x6;
    state.t39 = state.x48 | state.x6;
    state.t60 = state.x48 | state.x6;
    state.t18 = state.x24 & ~state.x6;
    state.t39 = state.t18 ^ state.t39;
    state.t18 = state.x24 & state.x6;
    state.t10 = state.x6 & ~state.x48;
    state.t73 = state.x51 & ~state.x29;
    state.t32 = state.x2 & ~state.t73;
    state.t32 = state.x29 ^ state.t32;
    state.t32 = state.x21 & state.t32;
    state.t32 = state.t44 ^ state.t32;
    state.t32 = state.x14 & ~state.t32;
    state.t73 = state.t73 & ~state.x2;
    state.t73 = state.t35 ^ state.t73;
    state.t73 = state.x21 & ~state.t73;
    state.t73 = state.x10 ^ state.t73;
    state.t73 = state.x14 & state.t73;
    state.t73 = state.t17 ^ state.t73;
    // x34 is folded and then combined with x6, x55, x50, x57 and x18 into many t words, among them
    // t73 to t89, that are merged later once x12 is known.
    state.x34 = state.t73 ^ state.x34;
    state.t73 = state.x50 ^ state.x34;
    state.t17 = state.t73 & ~state.x57;
    state.x10 = state.x55 & state.x34;
    state.t35 = state.x6 ^ state.x34;
    state.t44 = state.t35 ^ state.x55;
    state.t31 = state.x55 & ~state.t35;
    state.t31 = state.x6 ^ state.t31;
    state.t52 = state.x34 | state.x50;
    state.t77 = state.x57 | state.x34;
    state.t75 = state.x34 & ~state.x6;
    state.x10 = state.t75 ^ state.x10;
    state.t34 = state.x55 & state.t75;
    state.t34 = state.x34 ^ state.t34;
    state.t38 = state.x55 & ~state.t75;
    state.t38 = state.x6 ^ state.t38;
    state.t38 = state.x18 & state.t38;
    // With t75 = x34 & ~x6, t78 reduces to x34 & x6; with t80 = x6 & ~x34, t83 below reduces to
    // x34 | x6.
    state.t78 = state.x34 & ~state.t75;
    state.t79 = state.x6 & state.x34;
    state.t79 = state.x55 & state.t79;
    state.t80 = state.x6 & ~state.x34;
    state.t81 = state.x55 & ~state.t80;
    state.t81 = state.t35 ^ state.t81;
    state.t82 = state.x55 & ~state.t80;
    state.t83 = state.x34 | state.t80;
    state.t84 = state.x55 & state.t83;
    state.t83 = state.x55 & state.t83;
    state.t83 = state.t75 ^ state.t83;
    state.t83 = state.x18 & state.t83;
    state.t85 = state.x55 & state.t80;
    state.t85 = state.x18 & ~state.t85;
    state.t86 = state.x55 & state.t80;
    state.t86 = state.t80 ^ state.t86;
    state.t86 = state.x18 & ~state.t86;
    state.t87 = state.x55 & ~state.t80;
    state.t87 = state.t80 ^ state.t87;
    state.t88 = state.x55 & state.t80;
    state.t88 = state.t35 ^ state.t88;
    state.t35 = state.x55 & state.t80;
    state.t35 = state.t78 ^ state.t35;
    state.t78 = state.x55 & state.x34;
    state.t78 = state.x34 ^ state.t78;
    state.t78 = state.x18 & state.t78;
    state.t89 = state.x6 | state.x34;
    state.t82 = state.t89 ^ state.t82;
    state.t89 = state.x55 & ~state.t89;
    state.t89 = state.x34 ^ state.t89;
    // t5 and t28 start from entry values; x52 is folded here and the following block pairs it with
    // x30, x22 and x3.
    state.t5 = state.t5 & state.x29;
    state.t5 = state.t28 ^ state.t5;
    state.x52 = state.t5 ^ state.x52;
    state.t12 = state.x52 | state.t12;
    state.t12 = state.t8 ^ state.t12;
    state.t5 = state.x52 & ~state.x30;
    state.t28 = state.t5 & ~state.x22;
    // t28 = t5 ^ (t5 & ~x22) reduces to t5 & x22, that is x52 & ~x30 & x22.
    state.t28 = state.t5 ^ state.t28;
    state.t90 = state.t28 | state.x3;
    state.t5 = state.x22 | state.t5;
    state.t5 = state.x52 ^ state.t5;

    state.t5 = state.x3 & ~state.t5;

    state.t24 = state.x52 & ~state.t24;

    state.t24 = state.t1 ^ state.t24;

    state.t24 = state.x3 & state.t24;
    state.t0 = state.x52 & ~state.t0;
    state.t0 = state.t8 ^ state.t0;
    state.t24 = state.t0 ^ state.t24;
    state.t1 = state.x52 & ~state.x44;
    state.t1 = state.t46 ^ state.t1;

    state.t1 = state.t1 ^ state.x3;
    state.t91 = state.t67 & ~state.x52;
    state.t91 = state.t20 ^ state.t91;
    state.t67 = state.x52 & state.t67;
    state.t67 = state.t41 ^ state.t67;
    state.t48 = state.t48 & state.x52;
    state.t48 = state.t23 ^ state.t48;
    state.t48 = state.x3 | state.t48;
    state.t48 = state.t91 ^ state.t48;
    state.t20 = state.x52 & state.t20;
    state.t20 = state.t43 ^ state.t20;
    state.t20 = state.t20 & ~state.x3;
    state.t43 = state.x52 | state.x3;
    state.t43 = state.t28 ^ state.t43;
    state.t64 = state.t64 & state.x52;
    state.t64 = state.x3 | state.t64;
    state.t64 = state.t67 ^ state.t64;
    state.t64 = state.x20 | state.t64;
    state.t64 = state.t24 ^ state.t64;
    // x31 is updated only after its earlier reads gated t11, t9, t26 and t66; later reads that
    // build t94, t32, t30 and others see the new word.
    state.x31 = state.t64 ^ state.x31;
    state.t64 = state.x30 & state.x52;
    state.t24 = state.t64 & ~state.x22;
    state.t67 = state.t64 & ~state.x22;
    state.t91 = state.t64 & ~state.x22;
    state.t91 = state.t91 & ~state.x3;
    state.t91 = state.t28 ^ state.t91;
    state.t28 = state.t64 & ~state.x22;
    // t23 is reused as x52 ^ x30 here; its earlier value, x28 & ~x44, was last read by the t48
    // step above.
    state.t23 = state.x52 ^ state.x30;
    state.t24 = state.t23 ^ state.t24;

    state.t24 = state.x3 & state.t24;
    state.t92 = state.t23 & ~state.x22;
    state.t93 = state.t23 ^ state.x22;
    state.t5 = state.t93 ^ state.t5;
    state.t93 = state.t40 & state.x52;
    state.t93 = state.t41 ^ state.t93;
    state.t40 = state.t40 & state.x52;
    state.t40 = state.t14 ^ state.t40;
    state.t40 = state.t40 | state.x3;
    state.t40 = state.t93 ^ state.t40;

    state.t40 = state.t40 & ~state.x20;
    state.t93 = state.x30 & ~state.x52;
    state.t14 = state.x30 & ~state.t93;
    state.t69 = state.t14 ^ state.t69;
    state.t67 = state.t14 ^ state.t67;
    state.t41 = state.x3 & ~state.t67;

    state.t66 = state.t67 ^ state.t66;
    state.t67 = state.x22 | state.t14;
    state.t67 = state.t23 ^ state.t67;
    state.t24 = state.t67 ^ state.t24;
    state.t67 = state.x22 | state.t14;
    state.t67 = state.x30 ^ state.t67;
    state.t67 = state.x3 & ~state.t67;
    state.t67 = state.t69 ^ state.t67;
    state.t14 = state.x22 | state.t14;
    state.t14 = state.t64 ^ state.t14;
    state.t15 = state.t14 ^ state.t15;

    state.t64 = state.t93 & ~state.x22;
    state.t64 = state.x30 ^ state.t64;
    state.t69 = state.x3 | state.t64;
    state.t69 = state.x30 ^ state.t69;
    state.t64 = state.x3 & state.t64;
    state.t94 = state.t93 ^ state.x22;
    state.t2 = state.t94 ^ state.t2;
    state.t94 = state.x22 | state.t93;
    state.t94 = state.t23 ^ state.t94;
    state.t23 = state.x3 & state.t94;
    state.t23 = state.x9 | state.t23;
    state.t64 = state.t94 ^ state.t64;
    state.t16 = state.x52 | state.t16;
    state.t16 = state.t46 ^ state.t16;

    state.t16 = state.t16 & ~state.x3;
    state.t16 = state.t0 ^ state.t16;
    state.t40 = state.t16 ^ state.t40;
    // x0 is updated after its earlier reads gated t26, t27, t42, t11, t17 and others; its only
    // later read is for t75 = x49 & ~x0 near the end.
    state.x0 = state.t40 ^ state.x0;
    state.t40 = state.x22 | state.x52;
    state.t40 = state.t93 ^ state.t40;
    state.t93 = state.x52 | state.x30;
    state.t28 = state.t93 ^ state.t28;
    state.t41 = state.t28 ^ state.t41;
    state.t90 = state.t93 ^ state.t90;
    state.t92 = state.t93 ^ state.t92;
    state.t92 = state.x3 & ~state.t92;
    state.t92 = state.t14 ^ state.t92;
    state.t93 = state.x3 & ~state.t93;
    state.t93 = state.t40 ^ state.t93;
    state.t3 = state.t3 & state.x52;
    state.t20 = state.t3 ^ state.t20;
    state.t20 = state.x20 | state.t20;
    state.t20 = state.t1 ^ state.t20;
    // x11 receives its new value here; before this point it was read only at the very start, by
    // the t33 step, and the new value is read with x33 and x5.
    state.x11 = state.t20 ^ state.x11;
    state.t37 = state.t37 & ~state.x52;
    state.t37 = state.t8 ^ state.t37;
    state.t37 = state.t37 & ~state.x3;
    state.t37 = state.t12 ^ state.t37;
    state.t37 = state.t37 & ~state.x20;
    state.t37 = state.t48 ^ state.t37;
    // t37 is XORed with x14 while x14 still holds its entry value; x14 is overwritten shortly
    // below.
    state.t37 = state.t37 ^ state.x14;

    state.t48 = state.x8 & state.x29;
    state.t12 = state.x8 & ~state.t48;
    state.t12 = state.x51 & ~state.t12;
    state.t12 = state.t25 ^ state.t12;
    state.t12 = state.x2 & ~state.t12;
    state.t12 = state.x21 & ~state.t12;
    state.t59 = state.t48 ^ state.t59;
    state.t59 = state.x2 | state.t59;
    state.t59 = state.x29 ^ state.t59;
    state.t30 = state.t59 ^ state.t30;
    state.t30 = state.x14 & ~state.t30;

    // x14 becomes scratch from here: x14 = t13 ^ (x2 & ~(x51 & ~t48)), which is then XORed into
    // t12 before x40 is folded.
    state.x14 = state.x51 & ~state.t48;
    state.x14 = state.x2 & ~state.x14;
    state.x14 = state.t13 ^ state.x14;
    state.t12 = state.x14 ^ state.t12;
    state.t32 = state.t12 ^ state.t32;
    // x40 is folded and immediately paired with x6, x24 and x48 in the block below.
    state.x40 = state.t32 ^ state.x40;
    state.t32 = state.x6 & ~state.x40;
    state.t12 = state.x24 & state.t32;
    state.x14 = state.x24 & ~state.t32;
    state.x14 = state.x14 & ~state.x48;
    state.t13 = state.x24 & state.t32;
    state.t6 = state.t13 ^ state.t6;
    state.t59 = state.x6 & ~state.t32;
    state.t25 = state.x24 & ~state.t59;
    state.t10 = state.t59 ^ state.t10;
    state.t8 = state.x48 | state.t59;
    state.t8 = state.t59 ^ state.t8;
    state.t20 = state.t59 & ~state.x48;
    state.t59 = state.x24 & ~state.t59;
    state.t1 = state.x24 & ~state.t32;
    state.t18 = state.t32 ^ state.t18;

    state.t3 = state.t18 & ~state.x48;
    state.t40 = state.x40 ^ state.x6;
    state.t59 = state.t40 ^ state.t59;
    state.t20 = state.t59 ^ state.t20;
    state.t59 = state.x24 & ~state.t40;
    state.t14 = state.x24 & state.x40;
    state.t14 = state.t40 ^ state.t14;
    state.t14 = state.t14 ^ state.x48;
    state.t28 = state.x40 & state.x6;
    state.t16 = state.x24 & state.t28;
    state.t25 = state.t28 ^ state.t25;
    state.t25 = state.t25 & ~state.x48;
    state.t25 = state.t13 ^ state.t25;
    state.t28 = state.x24 & state.t28;
    state.t13 = state.x6 | state.x40;
    state.t12 = state.t13 ^ state.t12;

    state.t16 = state.t13 ^ state.t16;
    state.t16 = state.x48 & ~state.t16;
    state.t16 = state.t18 ^ state.t16;
    state.t18 = state.x24 & ~state.t13;
    state.t0 = state.x40 & ~state.x6;
    state.t46 = state.x24 & state.t0;

    state.t46 = state.t40 ^ state.t46;
    state.x14 = state.t46 ^ state.x14;
    state.t46 = state.x24 & state.t0;
    state.t46 = state.t13 ^ state.t46;
    state.t46 = state.x48 & ~state.t46;

    state.t13 = state.x6 | state.t0;
    state.t59 = state.t13 ^ state.t59;
    state.t3 = state.t59 ^ state.t3;
    state.t18 = state.t13 ^ state.t18;
    state.t59 = state.t18 & ~state.x48;
    state.t59 = state.t12 ^ state.t59;
    state.t46 = state.t18 ^ state.t46;
    state.t1 = state.t13 ^ state.t1;
    state.t1 = state.t1 & ~state.x48;
    state.t1 = state.t28 ^ state.t1;
    state.t0 = state.x24 & ~state.t0;
    state.t0 = state.t32 ^ state.t0;
    state.t60 = state.t0 ^ state.t60;
    state.t48 = state.x51 & ~state.t48;
    state.t48 = state.x60 ^ state.t48;
    state.t68 = state.t48 ^ state.t68;
    state.t21 = state.t68 ^ state.t21;
    state.t30 = state.t21 ^ state.t30;
    // x38 is folded and then combined with x4, x46, t9, t51, t71 and t4 under masks of x22, x30
    // and x53.
    state.x38 = state.t30 ^ state.x38;
    state.t30 = state.x38 & state.t9;
    state.t30 = state.x22 | state.t30;
    state.t21 = state.x38 & state.t9;
    state.t21 = state.t19 ^ state.t21;
    state.t68 = state.x38 & ~state.t51;
    state.t68 = state.t68 & ~state.x22;
    state.t48 = state.x38 & state.x4;
    state.t48 = state.x46 ^ state.t48;
    state.t48 = state.t48 & ~state.x22;

    // x60 is reused once more; this value feeds t40 before x60 is reassigned to x38 & t51 a few
    // statements later.
    state.x60 = state.x38 & ~state.t4;
    state.x60 = state.x4 ^ state.x60;
    state.t32 = state.x38 & state.t71;
    state.t32 = state.t32 & ~state.x22;
    state.t32 = state.t21 ^ state.t32;
    state.t32 = state.t32 | state.x30;
    state.t21 = state.x38 & state.t71;
    state.t21 = state.t19 ^ state.t21;
    state.t21 = state.x22 & ~state.t21;
    state.t4 = state.x38 & ~state.t4;
    state.t4 = state.t9 ^ state.t4;
    state.t28 = state.x38 & ~state.t71;

    state.t33 = state.x38 & ~state.t33;
    state.t33 = state.x4 ^ state.t33;
    state.t33 = state.x22 | state.t33;
    state.t33 = state.x46 ^ state.t33;
    state.t33 = state.t33 & ~state.x30;
    state.t13 = state.x38 & state.x4;
    state.t13 = state.t51 ^ state.t13;
    state.t18 = state.x22 & ~state.t13;
    state.t13 = state.x22 & state.t13;
    state.t19 = state.t19 ^ state.x38;
    state.t13 = state.t19 ^ state.t13;
    state.t12 = state.t19 & ~state.x22;

    state.t40 = state.x22 | state.t19;
    state.t40 = state.x60 ^ state.t40;
    state.x60 = state.x38 & state.t51;
    state.t94 = state.x60 & ~state.x22;
    state.t94 = state.t28 ^ state.t94;
    state.t94 = state.x53 | state.t94;
    state.x60 = state.x60 & ~state.x22;
    state.x60 = state.x46 ^ state.x60;
    state.x60 = state.x60 & ~state.x30;
    state.t51 = state.x38 & state.t51;
    state.t51 = state.t9 ^ state.t51;
    state.t9 = state.t51 & ~state.x22;
    state.t9 = state.t19 ^ state.t9;
    state.x60 = state.t9 ^ state.x60;
    state.t30 = state.t51 ^ state.t30;

    state.t32 = state.t30 ^ state.t32;
    state.t94 = state.t32 ^ state.t94;
    // x16 is folded and paired with x31 at once; t94, t32 and t30 all start from x31 and x16.
    state.x16 = state.t94 ^ state.x16;
    state.t94 = state.x31 & ~state.x16;
    state.t32 = state.x31 & state.x16;
    state.t30 = state.x31 & ~state.x16;
    state.t21 = state.t51 ^ state.t21;
    state.t21 = state.x30 | state.t21;
    state.t21 = state.t13 ^ state.t21;
    state.t13 = state.x38 & state.x46;
    state.t13 = state.x4 ^ state.t13;
    state.t42 = state.t13 ^ state.t42;
    state.t33 = state.t42 ^ state.t33;
    state.t42 = state.t71 ^ state.x38;
    state.t18 = state.t42 ^ state.t18;

    state.t18 = state.t18 & ~state.x30;
    state.t18 = state.t68 ^ state.t18;
    state.t18 = state.t18 | state.x53;
    state.t18 = state.x60 ^ state.t18;
    state.t18 = state.t18 ^ state.x51;
    state.t48 = state.t42 ^ state.t48;
    state.t48 = state.t48 | state.x30;
    state.t48 = state.t40 ^ state.t48;
    state.t48 = state.t48 & ~state.x53;
    state.t48 = state.t21 ^ state.t48;
    // x5 is updated here, after all of its earlier reads; the new x5 is read only in the x33 group
    // further down.
    state.x5 = state.t48 ^ state.x5;
    state.t48 = state.x38 & ~state.x4;
    state.t48 = state.t71 ^ state.t48;
    state.t12 = state.t48 ^ state.t12;

    state.t12 = state.t12 | state.x30;
    state.t12 = state.t4 ^ state.t12;
    state.t12 = state.t12 | state.x53;
    state.t12 = state.t33 ^ state.t12;
    state.x41 = state.t12 ^ state.x41;
    // t53 and t55 start from their entry values, masked by x29.
    state.t53 = state.x29 & ~state.t53;
    state.t53 = state.t55 ^ state.t53;
    state.x42 = state.t53 ^ state.x42;

    state.t61 = state.t70 ^ state.t61;
    // x43 is folded from t61 = t70 ^ t61, both built earlier; the following block combines x43
    // with x35, x27, x2, x19 and x51.
    state.x43 = state.t61 ^ state.x43;
    state.t61 = state.x35 ^ state.x43;
    state.t70 = state.x27 & state.t61;
    state.t70 = state.x2 & state.t70;
    state.t70 = state.t22 ^ state.t70;
    state.t53 = state.x27 & state.t61;
    state.t55 = state.t61 ^ state.x27;
    // x58 is folded with t55 here and read back once, through t4, before being reassigned as
    // scratch near the end.
    state.x58 = state.t55 ^ state.x58;
    state.t55 = state.x2 & ~state.t55;
    state.t55 = state.t29 ^ state.t55;
    state.t55 = state.t55 & ~state.x19;
    state.t55 = state.x43 ^ state.t55;
    state.t55 = state.t55 & ~state.x51;
    state.t56 = state.x43 ^ state.t56;
    state.t12 = state.x2 & ~state.t56;
    state.t12 = state.t22 ^ state.t12;
    state.t12 = state.t12 & ~state.x19;
    state.t56 = state.x2 & state.t56;
    state.t22 = state.x27 & ~state.x43;
    state.t33 = state.x35 | state.x43;
    state.t4 = state.x27 & ~state.t33;
    state.t4 = state.x43 ^ state.t4;
    state.t22 = state.t33 ^ state.t22;
    state.t22 = state.x2 & ~state.t22;
    state.t33 = state.x27 & ~state.t33;
    state.t33 = state.t61 ^ state.t33;
    state.t33 = state.t33 & ~state.x2;
    state.t48 = state.x43 & ~state.x35;
    state.t71 = state.x43 & ~state.t48;
    state.t21 = state.x27 & ~state.t48;
    state.t21 = state.x35 ^ state.t21;

    state.t21 = state.x2 & ~state.t21;
    state.t21 = state.t4 ^ state.t21;
    state.t21 = state.t21 & ~state.x19;
    state.t4 = state.x27 & state.t48;
    state.t4 = state.t48 ^ state.t4;
    state.t56 = state.t4 ^ state.t56;
    state.t56 = state.x19 | state.t56;
    state.t36 = state.t48 ^ state.t36;
    state.t22 = state.t36 ^ state.t22;
    state.t22 = state.t22 & ~state.x19;
    state.t22 = state.t70 ^ state.t22;
    state.t22 = state.t22 & ~state.x51;
    state.t48 = state.x27 & ~state.t48;
    state.t48 = state.t61 ^ state.t48;
    state.t61 = state.x2 & ~state.t48;

    state.t61 = state.t29 ^ state.t61;
    state.t61 = state.x19 & ~state.t61;
    state.t48 = state.x2 & state.t48;
    state.t29 = state.x35 & ~state.x43;
    state.t70 = state.x2 & state.t29;
    state.t70 = state.t29 ^ state.t70;
    state.t70 = state.t70 & ~state.x19;
    state.t36 = state.x43 | state.t29;
    state.t4 = state.x27 & state.t36;
    state.t4 = state.t29 ^ state.t4;
    state.t4 = state.t4 & ~state.x2;
    state.t4 = state.x19 | state.t4;
    state.t4 = state.x58 ^ state.t4;
    state.t22 = state.t4 ^ state.t22;
    // x15 is not written again; it masks the t67, t69, t24, t15, t66, t93 and t43 chains, each of
    // which brings in x9 and ends in one of x39, x19, x37 or x33.
    state.x15 = state.t22 ^ state.x15;
    state.t67 = state.t67 & ~state.x15;
    state.t67 = state.t5 ^ state.t67;
    state.t23 = state.t67 ^ state.t23;
    state.x39 = state.t23 ^ state.x39;
    state.t69 = state.x15 | state.t69;
    state.t69 = state.t64 ^ state.t69;
    state.t24 = state.t24 & ~state.x15;
    state.t24 = state.t41 ^ state.t24;
    state.t15 = state.x15 | state.t15;
    state.t15 = state.t2 ^ state.t15;
    state.t66 = state.t66 & ~state.x15;
    state.t66 = state.t92 ^ state.t66;
    state.t66 = state.x9 | state.t66;
    state.t66 = state.t69 ^ state.t66;
    state.x19 = state.t66 ^ state.x19;
    state.t93 = state.x15 | state.t93;
    state.t93 = state.t90 ^ state.t93;
    state.t93 = state.t93 & ~state.x9;
    state.t93 = state.t15 ^ state.t93;
    state.x37 = state.t93 ^ state.x37;
    state.t43 = state.x15 | state.t43;
    state.t43 = state.t91 ^ state.t43;
    state.t43 = state.t43 & ~state.x9;
    state.t43 = state.t24 ^ state.t43;
    // The new x33 is read only by the next few statements; t43, t24 and t91 all start as x5 & x33,
    // and t91 then reduces to x33 & ~x5.
    state.x33 = state.t43 ^ state.x33;
    state.t43 = state.x5 & state.x33;
    state.t24 = state.x5 & state.x33;
    state.t91 = state.x5 & state.x33;
    state.t91 = state.x33 ^ state.t91;

    state.t93 = state.x11 | state.x33;

    state.t15 = state.x33 ^ state.x5;
    state.t15 = state.t15 ^ state.x11;
    state.t90 = state.x27 & state.t36;
    state.t90 = state.x35 ^ state.t90;
    state.t33 = state.t90 ^ state.t33;
    state.t56 = state.t33 ^ state.t56;
    state.t48 = state.t90 ^ state.t48;
    state.t21 = state.t48 ^ state.t21;
    state.t61 = state.t48 ^ state.t61;
    state.t55 = state.t61 ^ state.t55;
    // x12 is folded here and closes the chains begun after x34 was updated; x10, t34, t75, t78,
    // x61, t35 and others now combine with x12 and x26.
    state.x12 = state.t55 ^ state.x12;
    state.x10 = state.x12 & state.x10;
    state.x10 = state.t75 ^ state.x10;
    state.x10 = state.x18 & ~state.x10;
    state.t34 = state.t34 | state.x12;
    state.t34 = state.t87 ^ state.t34;
    state.t75 = state.x34 | state.x12;
    state.t75 = state.t87 ^ state.t75;
    state.t75 = state.x18 & ~state.t75;
    state.t75 = state.t34 ^ state.t75;
    state.t75 = state.x26 & state.t75;
    state.t34 = state.x12 & ~state.t35;
    state.t34 = state.t84 ^ state.t34;
    state.t78 = state.t34 ^ state.t78;
    state.t78 = state.x26 & state.t78;
    state.t34 = state.x12 & ~state.x61;
    state.t34 = state.t44 ^ state.t34;
    state.x61 = state.x12 & state.x61;
    state.x61 = state.x55 ^ state.x61;
    state.x61 = state.x18 & state.x61;
    state.x61 = state.t34 ^ state.x61;
    state.t35 = state.x12 & state.t35;
    state.t35 = state.t81 ^ state.t35;
    state.t85 = state.t35 ^ state.t85;
    state.t78 = state.t85 ^ state.t78;
    // x23 is not written again; t78 = x23 | x16 then gives t85 and t35 the same starting value,
    // x31 & ~t78.
    state.x23 = state.t78 ^ state.x23;
    state.t78 = state.x23 | state.x16;
    state.t85 = state.x31 & ~state.t78;
    state.t35 = state.x31 & ~state.t78;
    state.t35 = state.x16 ^ state.t35;
    state.t81 = state.x31 & ~state.x23;
    state.t34 = state.x31 & ~state.x23;
    state.t44 = state.x23 & ~state.x39;
    state.t84 = state.x31 & state.x23;
    state.t55 = state.x23 & state.x16;
    state.t94 = state.t55 ^ state.t94;
    state.t55 = state.x31 & ~state.x23;
    state.t55 = state.x23 ^ state.t55;

    state.t61 = state.t55 & ~state.x39;

    state.t48 = state.x16 & ~state.x23;
    state.t90 = state.x31 & ~state.t48;
    state.t90 = state.t78 ^ state.t90;
    state.t78 = state.t48 ^ state.x31;
    state.t48 = state.x16 & ~state.t48;
    state.t48 = state.x31 & ~state.t48;
    state.t33 = state.x23 ^ state.x16;
    state.t32 = state.t33 ^ state.t32;
    state.t48 = state.t33 ^ state.t48;
    state.t33 = state.x31 & ~state.t33;

    state.t33 = state.x16 ^ state.t33;
    state.t66 = state.x23 & ~state.x16;
    state.t69 = state.x31 & state.t66;
    state.t69 = state.x23 ^ state.t69;
    state.t92 = state.x16 | state.t66;
    state.t85 = state.t92 ^ state.t85;
    state.t66 = state.x31 & state.t66;
    state.t66 = state.x16 ^ state.t66;

    state.t30 = state.x23 ^ state.t30;

    state.t87 = state.x12 & ~state.t87;
    state.t86 = state.t87 ^ state.t86;
    state.t86 = state.x26 & ~state.t86;
    state.t86 = state.x61 ^ state.t86;
    state.x27 = state.t86 ^ state.x27;
    state.t79 = state.x12 & ~state.t79;
    state.t79 = state.t89 ^ state.t79;
    state.t83 = state.t79 ^ state.t83;
    state.t80 = state.x12 & ~state.t80;
    state.t80 = state.t88 ^ state.t80;
    // x10, still scratch, is combined with t80 and then merged into t75 before x49 is folded.
    state.x10 = state.t80 ^ state.x10;
    state.t75 = state.x10 ^ state.t75;
    state.x49 = state.t75 ^ state.x49;

    state.t75 = state.x49 & ~state.x0;
    state.t31 = state.x12 & state.t31;
    state.t31 = state.t82 ^ state.t31;
    state.t38 = state.t31 ^ state.t38;
    state.t38 = state.x26 & ~state.t38;
    state.t38 = state.t83 ^ state.t38;
    state.x45 = state.t38 ^ state.x45;
    state.t53 = state.t36 ^ state.t53;
    state.t53 = state.x2 & state.t53;
    state.t53 = state.t71 ^ state.t53;
    state.t70 = state.t53 ^ state.t70;
    state.t70 = state.x51 | state.t70;
    state.t70 = state.t21 ^ state.t70;
    // x1 is folded and drives the last block together with x7, x13, x20, x34, x50, x57, x42 and
    // x28.
    state.x1 = state.t70 ^ state.x1;
    state.t70 = state.x50 & ~state.x1;

    state.t21 = state.t70 ^ state.x34;
    state.t53 = state.t70 & ~state.x34;
    state.t38 = state.x7 ^ state.x1;

    state.t83 = state.x13 | state.t38;

    state.t58 = state.t38 ^ state.t58;
    state.t58 = state.x20 & state.t58;
    // Reduces to t38 & x13, since the AND-NOT term holds exactly the t38 bits where x13 is clear.
    state.t31 = state.t38 & ~state.x13;
    state.t31 = state.t38 ^ state.t31;
    state.t27 = state.t31 ^ state.t27;
    state.t27 = state.x57 & ~state.t27;
    state.t31 = state.t31 & state.x20;
    state.t82 = state.t38 ^ state.x13;

    state.t52 = state.x1 ^ state.t52;
    state.t17 = state.t52 ^ state.t17;
    state.t52 = state.x7 & state.x1;
    state.t31 = state.t52 ^ state.t31;
    state.t31 = state.x57 & state.t31;
    // x10 is scratch again here, x20 | (t52 ^ x13); it is extended with t92 and x57 near the end.
    state.x10 = state.t52 ^ state.x13;
    state.x10 = state.x20 | state.x10;
    state.t54 = state.t52 ^ state.t54;
    state.t80 = state.t54 & ~state.x20;
    state.t80 = state.t80 & state.x57;

    state.t54 = state.x20 & ~state.t54;
    // With t52 = x7 & x1, t88 reduces to x1 & ~x7.
    state.t88 = state.x1 & ~state.t52;
    state.t79 = state.t52 & ~state.x13;
    state.t79 = state.x7 ^ state.t79;
    state.t89 = state.x34 | state.x1;
    state.t89 = state.t70 ^ state.t89;
    state.t89 = state.x57 & ~state.t89;
    state.t86 = state.x1 | state.x50;
    state.x61 = state.x34 | state.t86;
    state.x61 = state.x50 ^ state.x61;
    state.t87 = state.t86 & ~state.x34;
    state.t87 = state.t70 ^ state.t87;
    state.t53 = state.t86 ^ state.t53;
    state.t70 = state.t86 & ~state.x34;
    state.t92 = state.t86 & ~state.x50;

    state.t2 = state.x57 | state.t92;

    state.t41 = state.x34 | state.t92;
    state.t41 = state.x57 & ~state.t41;
    state.t64 = state.x1 & ~state.x34;
    state.t41 = state.t64 ^ state.t41;
    state.t23 = state.x1 & ~state.x50;
    state.t67 = state.t23 & ~state.x34;
    state.t67 = state.t92 ^ state.t67;

    state.t5 = state.x57 | state.t67;

    state.t77 = state.t67 ^ state.t77;

    state.t77 = state.t77 & ~state.x42;
    state.t67 = state.t23 & ~state.x34;
    state.t22 = state.x13 | state.x1;
    state.t4 = state.x34 | state.x1;
    // x58 is reassigned here as scratch from t4, x57, t64 and x42, after its last read as an
    // input.
    state.x58 = state.t4 & ~state.x57;
    state.x58 = state.t64 ^ state.x58;

    state.x58 = state.x42 | state.x58;
    state.t4 = state.x57 | state.t4;
    state.t4 = state.t53 ^ state.t4;
    state.t4 = state.x42 | state.t4;
    state.t4 = state.t17 ^ state.t4;
    state.t17 = state.x1 & ~state.x7;

    state.t83 = state.t17 ^ state.t83;

    state.t83 = state.x20 & ~state.t83;

    state.t53 = state.x1 & ~state.x13;
    state.t53 = state.t17 ^ state.t53;
    state.t53 = state.t53 & state.x20;
    state.t53 = state.t52 ^ state.t53;
    state.t31 = state.t53 ^ state.t31;

    // x28, which this method only reads, gates t31 here and t83 below.
    state.t31 = state.x28 & ~state.t31;

    state.t17 = state.x1 & ~state.x34;
    state.t17 = state.t92 ^ state.t17;
    state.t17 = state.x57 | state.t17;
    state.t17 = state.x61 ^ state.t17;

    state.t17 = state.t17 & ~state.x42;

    state.x61 = state.x13 | state.x1;
    state.t92 = state.x13 | state.x1;
    state.t92 = state.t38 ^ state.t92;
    state.t83 = state.t92 ^ state.t83;
    state.t83 = state.t83 & ~state.x57;
    state.t83 = state.t53 ^ state.t83;

    state.t83 = state.x28 & ~state.t83;

    state.x10 = state.t92 ^ state.x10;
    state.x10 = state.x10 ^ state.x57;
    state.t92 = state.x1 & ~state.x13;
    state.t53 = state.x7 | state.x1;
    state.t22 = state.t53 ^ state.t22;
    state.t22 = state.t22 & ~state.x20;
    state.t22 = state.t52 ^ state.t22;
    state.t22 = state.x57 & ~state.t22;
    // Last write: with t53 = x7 | x1, t52 becomes x7 & ~x1; this and the other final t values stay
    // in the state for whatever reads it after the call.
    state.t52 = state.t53 & ~state.x1;
  }
}
