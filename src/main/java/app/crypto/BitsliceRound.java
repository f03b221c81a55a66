/*
 * Runs a fixed bitwise circuit over the integer words of a shared BitsliceState, rewriting many of
 * them in place with AND, OR, XOR and AND-NOT steps. The operators are bitwise, so each bit
 * position across the words is computed on its own, and one call processes as many parallel lanes
 * as a word has bits. The round keeps only a reference to the state it was built with. transform
 * reads words that other code must already have filled, and it leaves its results in that same
 * object for whatever reads it next. The steps must run in their written order, because most words
 * act as scratch that is overwritten and then read again.
 */
package app.crypto;

/**
 * Meets the BlockTransform signature, but the work happens as a side effect on the state object
 * rather than as a mapping between the two byte arrays. The class has no access modifier, so only
 * code in app.crypto can construct it.
 */
final class BitsliceRound implements BlockTransform {

	/**
	 * The word set that the circuit reads and rewrites. The constructor assigns it once and this
	 * class never reassigns it. transform dereferences it on its first step, so a null stored here
	 * shows up as a NullPointerException at that point, not at construction.
	 */
	private BitsliceState state;

	BitsliceRound(BitsliceState s) {
		// Stores the caller's object itself, not a copy. Any other holder of the same
		// BitsliceState sees every word this round rewrites, and words that holder sets before a
		// call feed into it.
		state = s;
	}

	// Boolean circuit applied in place to the shared state words; the arguments are not used.
	@Override
	public final void transform(byte[] pInput, byte[] pOut) {
		// The first three steps fold wire147 into wire56, fold that result into wire110, then OR
		// in wire11. With four lanes shown, wire147 = 1100 and wire56 = 1010 make wire56 0110.
		// With wire110 = 0011 it becomes 0101, and wire11 = 1000 gives 1101.
		state.wire56 = state.wire147 ^ state.wire56;
		state.wire110 = state.wire56 ^ state.wire110;
		state.wire110 = state.wire11 | state.wire110;
		state.wire135 = state.wire33 | state.wire135;
		state.wire135 = state.wire69 ^ state.wire135;
		// wire74 holds wire135 ^ wire74 only long enough to be folded into wire44 on the next
		// step. The step after that overwrites it with wire0 & wire44, so this intermediate
		// survives only inside wire44.
		state.wire74 = state.wire135 ^ state.wire74;
		state.wire44 = state.wire74 ^ state.wire44;
		// From here, wire0, wire44, wire52 and wire28 drive a long sub-circuit. wire44 must
		// already carry the XOR from the step above, because every later read of it sees the
		// updated value.
		state.wire74 = state.wire0 & state.wire44;
		state.wire135 = state.wire74 ^ state.wire52;
		state.wire69 = state.wire44 ^ state.wire0;
		state.wire56 = state.wire69 ^ state.wire52;
		// x & ~y clears every lane of x where y is set. With wire69 = 1110 and wire28 = 0110 the
		// result is 1000, which is then XORed with wire56.
		state.wire147 = state.wire69 & ~state.wire28;
		state.wire147 = state.wire56 ^ state.wire147;
		state.wire63 = state.wire52 & state.wire69;
		// wire63 becomes wire28 with the lanes cleared where both wire52 and wire69 are set. It is
		// later XORed with a value built from wire135, read once when wire64 is rebuilt, and only
		// then reused for something else.
		state.wire63 = state.wire28 & ~state.wire63;
		state.wire57 = state.wire44 | state.wire0;
		state.wire64 = state.wire57 ^ state.wire64;
		state.wire123 = state.wire64 ^ state.wire123;
		state.wire96 = state.wire44 ^ state.wire96;
		state.wire64 = state.wire28 & ~state.wire96;
		// wire57 marks the lanes set in wire0 but not in wire44. The wire89 step below computes
		// wire0 & ~wire57, which works out to wire0 & wire44, since wire57 is not changed in
		// between.
		state.wire57 = state.wire0 & ~state.wire44;
		state.wire149 = state.wire57 ^ state.wire149;
		state.wire125 = state.wire149 & state.wire28;
		state.wire125 = state.wire56 ^ state.wire125;
		state.wire89 = state.wire0 & ~state.wire57;
		state.wire122 = state.wire52 & ~state.wire89;
		state.wire122 = state.wire74 ^ state.wire122;
		state.wire102 = state.wire89 ^ state.wire102;
		state.wire97 = state.wire102 ^ state.wire97;
		// wire102 is rebuilt from scratch here, discarding the accumulation into it two steps
		// earlier. That earlier value has already been folded into wire97, so these steps must
		// keep their order.
		state.wire102 = state.wire52 & ~state.wire57;
		// (wire52 & ~wire57) ^ wire57 equals wire52 | wire57. For example, wire52 = 1100 and
		// wire57 = 1010 give 0100 ^ 1010 = 1110. This is then masked by wire28 and XORed with
		// wire56.
		state.wire102 = state.wire57 ^ state.wire102;
		state.wire102 = state.wire102 & state.wire28;
		state.wire102 = state.wire56 ^ state.wire102;
		state.wire74 = state.wire52 & state.wire57;
		state.wire64 = state.wire74 ^ state.wire64;
		state.wire74 = state.wire52 & ~state.wire57;
		state.wire74 = state.wire44 ^ state.wire74;
		state.wire74 = state.wire28 & ~state.wire74;
		state.wire74 = state.wire122 ^ state.wire74;
		// wire122 = wire44 & ~wire0. OR-ing wire0 back in gives wire78 = wire44 | wire0, which is
		// then narrowed by wire52, XORed with wire69, masked by wire28 and finally XORed with
		// wire135.
		state.wire122 = state.wire44 & ~state.wire0;
		state.wire78 = state.wire122 | state.wire0;
		state.wire78 = state.wire52 & state.wire78;
		state.wire78 = state.wire69 ^ state.wire78;
		state.wire78 = state.wire28 & state.wire78;
		state.wire78 = state.wire135 ^ state.wire78;
		state.wire135 = state.wire52 & state.wire122;
		state.wire135 = state.wire44 ^ state.wire135;
		state.wire63 = state.wire135 ^ state.wire63;
		state.wire69 = state.wire28 & ~state.wire135;
		state.wire69 = state.wire56 ^ state.wire69;
		state.wire56 = state.wire52 & state.wire122;
		state.wire56 = state.wire56 & state.wire28;
		state.wire157 = state.wire122 ^ state.wire157;
		state.wire84 = state.wire157 & ~state.wire28;
		state.wire84 = state.wire96 ^ state.wire84;
		state.wire157 = state.wire28 | state.wire157;
		state.wire157 = state.wire149 ^ state.wire157;
		// wire96 last held wire44 ^ its entry value. Both the mask that built wire64 and the XOR
		// into wire84 have already read it, so it can now be reused for (wire52 & wire122) ^
		// wire57.
		state.wire96 = state.wire52 & state.wire122;
		state.wire96 = state.wire57 ^ state.wire96;
		state.wire96 = state.wire28 | state.wire96;
		state.wire96 = state.wire135 ^ state.wire96;
		state.wire135 = state.wire52 & ~state.wire122;
		state.wire135 = state.wire122 ^ state.wire135;
		state.wire135 = state.wire28 & state.wire135;
		state.wire135 = state.wire44 ^ state.wire135;
		state.wire122 = state.wire52 & state.wire122;
		state.wire122 = state.wire0 ^ state.wire122;
		state.wire122 = state.wire28 | state.wire122;
		state.wire122 = state.wire149 ^ state.wire122;
		state.wire149 = state.wire52 & state.wire44;
		state.wire149 = state.wire89 ^ state.wire149;
		state.wire56 = state.wire149 ^ state.wire56;
		// wire149 = wire19 & wire33 seeds a second chain that feeds wire129, and through wire158
		// and wire154 also wire36. Both words still hold their entry values here. Later steps
		// reread this wire149 with the wire25 lanes cleared.
		state.wire149 = state.wire19 & state.wire33;
		state.wire158 = state.wire149 ^ state.wire158;
		state.wire158 = state.wire55 & state.wire158;
		state.wire158 = state.wire90 ^ state.wire158;
		state.wire129 = state.wire158 ^ state.wire129;
		state.wire158 = state.wire149 & ~state.wire25;
		state.wire158 = state.wire103 ^ state.wire158;
		state.wire158 = state.wire55 & ~state.wire158;
		state.wire158 = state.wire108 ^ state.wire158;
		state.wire158 = state.wire3 | state.wire158;
		state.wire158 = state.wire146 ^ state.wire158;
		state.wire154 = state.wire158 ^ state.wire154;
		// wire36 is updated here, and a long run of the steps that follow reads it. Any step that
		// must see the new wire36 has to stay below this point.
		state.wire36 = state.wire154 ^ state.wire36;
		// Reads wire97 as last accumulated above, which is the wire102 intermediate XORed with
		// wire97's entry value. The result is then XORed with wire96 and masked by wire60.
		state.wire97 = state.wire36 & ~state.wire97;
		state.wire97 = state.wire96 ^ state.wire97;
		state.wire97 = state.wire97 & state.wire60;
		state.wire64 = state.wire36 & ~state.wire64;
		state.wire64 = state.wire63 ^ state.wire64;
		// The wire64 step just above was the last read of wire63 in its old role, so the word is
		// reused here for (wire1 | wire36) ^ wire114, ORed with wire14.
		state.wire63 = state.wire1 | state.wire36;
		state.wire63 = state.wire114 ^ state.wire63;
		state.wire63 = state.wire14 | state.wire63;
		state.wire96 = state.wire36 & state.wire58;
		state.wire96 = state.wire1 ^ state.wire96;
		state.wire96 = state.wire14 | state.wire96;
		// wire1 feeds the new wire63 and wire96 above before it is overwritten here with (wire141
		// & ~wire36) ^ wire75. Reversing these steps would feed the new wire1 into those two
		// words.
		state.wire1 = state.wire141 & ~state.wire36;
		state.wire1 = state.wire75 ^ state.wire1;
		state.wire96 = state.wire1 ^ state.wire96;
		state.wire96 = state.wire96 & ~state.wire6;
		// wire99, wire91, wire112, wire65, wire115, wire128, wire76, wire54 and wire106 are not
		// assigned earlier in this method, so their combination with wire36 reads the values the
		// state held on entry. Here wire99 | wire36 keeps every lane already set and adds the
		// lanes of wire36.
		state.wire99 = state.wire99 | state.wire36;
		state.wire99 = state.wire46 ^ state.wire99;
		state.wire99 = state.wire14 | state.wire99;
		state.wire74 = state.wire36 & state.wire74;
		state.wire74 = state.wire157 ^ state.wire74;
		state.wire91 = state.wire91 & ~state.wire36;
		state.wire91 = state.wire75 ^ state.wire91;
		state.wire72 = state.wire91 ^ state.wire72;
		state.wire112 = state.wire112 & ~state.wire36;
		state.wire112 = state.wire28 ^ state.wire112;
		state.wire112 = state.wire112 & ~state.wire14;
		state.wire65 = state.wire65 & ~state.wire36;
		state.wire65 = state.wire14 | state.wire65;
		state.wire123 = state.wire36 & ~state.wire123;
		state.wire123 = state.wire56 ^ state.wire123;
		state.wire123 = state.wire60 & ~state.wire123;
		state.wire123 = state.wire64 ^ state.wire123;
		state.wire59 = state.wire123 ^ state.wire59;
		state.wire79 = state.wire79 ^ state.wire36;
		state.wire140 = state.wire79 ^ state.wire140;
		state.wire135 = state.wire36 & ~state.wire135;
		state.wire135 = state.wire69 ^ state.wire135;
		state.wire97 = state.wire135 ^ state.wire97;
		// wire9 accumulates the XOR of wire135 and the masked wire97. Later steps read it mainly
		// as a lane mask, either clearing lanes through & ~wire9 or setting them through wire9 |
		// x.
		state.wire9 = state.wire97 ^ state.wire9;
		state.wire115 = state.wire115 & ~state.wire36;
		state.wire115 = state.wire114 ^ state.wire115;
		state.wire63 = state.wire115 ^ state.wire63;
		state.wire63 = state.wire63 & ~state.wire6;
		state.wire63 = state.wire140 ^ state.wire63;
		state.wire93 = state.wire63 ^ state.wire93;
		state.wire63 = state.wire130 | state.wire93;
		state.wire125 = state.wire36 & state.wire125;
		state.wire125 = state.wire102 ^ state.wire125;
		state.wire125 = state.wire60 & ~state.wire125;
		state.wire66 = state.wire36 & state.wire66;
		state.wire66 = state.wire14 | state.wire66;
		state.wire84 = state.wire36 & ~state.wire84;
		state.wire84 = state.wire78 ^ state.wire84;
		state.wire84 = state.wire60 & state.wire84;
		state.wire84 = state.wire74 ^ state.wire84;
		state.wire117 = state.wire84 ^ state.wire117;
		state.wire122 = state.wire36 & ~state.wire122;
		state.wire122 = state.wire147 ^ state.wire122;
		state.wire125 = state.wire122 ^ state.wire125;
		// wire125 ends with an XOR of wire11. wire11 still holds its entry value at this point,
		// because it is reassigned only much later, from wire118 ^ wire42.
		state.wire125 = state.wire125 ^ state.wire11;
		state.wire128 = state.wire128 & ~state.wire36;
		state.wire128 = state.wire28 ^ state.wire128;
		state.wire112 = state.wire128 ^ state.wire112;
		state.wire112 = state.wire6 | state.wire112;
		state.wire112 = state.wire72 ^ state.wire112;
		state.wire27 = state.wire112 ^ state.wire27;
		// wire112 and wire72 both start as wire59 | wire27. wire72 is then XORed with wire27,
		// which leaves wire59 & ~wire27. For wire59 = 1100 and wire27 = 1010 that is 1110 ^ 1010 =
		// 0100.
		state.wire112 = state.wire59 | state.wire27;
		state.wire72 = state.wire59 | state.wire27;
		state.wire72 = state.wire27 ^ state.wire72;
		// The same value, wire27 & ~wire59, goes into three words because each then changes along
		// its own path. wire128 is later XORed with wire135, wire122 with wire149, and wire147 is
		// masked by wire7 much further down.
		state.wire128 = state.wire27 & ~state.wire59;
		state.wire122 = state.wire27 & ~state.wire59;
		state.wire147 = state.wire27 & ~state.wire59;
		state.wire76 = state.wire76 | state.wire36;
		state.wire76 = state.wire141 ^ state.wire76;
		state.wire99 = state.wire76 ^ state.wire99;
		state.wire54 = state.wire54 | state.wire36;
		state.wire66 = state.wire54 ^ state.wire66;
		state.wire66 = state.wire6 | state.wire66;
		state.wire66 = state.wire99 ^ state.wire66;
		state.wire53 = state.wire66 ^ state.wire53;
		state.wire66 = state.wire53 & ~state.wire37;
		state.wire106 = state.wire106 | state.wire36;
		state.wire106 = state.wire46 ^ state.wire106;
		state.wire65 = state.wire106 ^ state.wire65;
		state.wire96 = state.wire65 ^ state.wire96;
		state.wire49 = state.wire96 ^ state.wire49;
		// wire96 is reused for wire117 & ~wire49 once its previous value has been folded into
		// wire49. The wire5 block later reads this mask again when it rebuilds wire96.
		state.wire96 = state.wire117 & ~state.wire49;
		state.wire65 = state.wire149 & ~state.wire25;
		state.wire65 = state.wire55 & state.wire65;
		state.wire149 = state.wire149 & ~state.wire25;
		state.wire149 = state.wire94 ^ state.wire149;
		state.wire65 = state.wire149 ^ state.wire65;
		state.wire65 = state.wire3 | state.wire65;
		state.wire65 = state.wire156 ^ state.wire65;
		// wire110 still holds wire11 | (wire56 ^ wire110) from the opening steps. The result is
		// folded into wire23, and after that wire110 is reused as scratch.
		state.wire110 = state.wire65 ^ state.wire110;
		state.wire23 = state.wire110 ^ state.wire23;
		// With wire23 updated, this run builds masks of wire23, wire2, wire131 and wire145. wire65
		// = wire2 | wire23 feeds wire156, wire149, wire94 and wire106 over the next steps, before
		// wire65 is reassigned further down.
		state.wire110 = state.wire131 | state.wire23;
		state.wire65 = state.wire2 | state.wire23;
		state.wire156 = state.wire65 & ~state.wire145;
		state.wire149 = state.wire131 | state.wire65;
		state.wire94 = state.wire65 & ~state.wire145;
		state.wire106 = state.wire65 & ~state.wire2;
		state.wire46 = state.wire145 | state.wire65;
		// wire99 = wire23 ^ wire2 is used three ways: ORed with wire145, masked by ~wire131, and
		// XORed into wire109. The wire54 pair that follows turns (wire145 | wire99) ^ wire99 into
		// wire145 & ~wire99.
		state.wire99 = state.wire23 ^ state.wire2;
		state.wire54 = state.wire145 | state.wire99;
		state.wire54 = state.wire23 ^ state.wire54;
		state.wire76 = state.wire99 & ~state.wire131;
		state.wire109 = state.wire99 ^ state.wire109;
		state.wire109 = state.wire109 & ~state.wire131;
		state.wire109 = state.wire54 ^ state.wire109;
		state.wire54 = state.wire145 | state.wire99;
		state.wire54 = state.wire99 ^ state.wire54;
		state.wire149 = state.wire54 ^ state.wire149;
		state.wire149 = state.wire30 | state.wire149;
		state.wire149 = state.wire109 ^ state.wire149;
		// Masking with ~wire38 keeps only the lanes where wire38 is clear. This wire149 is later
		// XORed with wire99 and folded into wire35.
		state.wire149 = state.wire149 & ~state.wire38;
		state.wire109 = state.wire99 ^ state.wire145;
		state.wire54 = state.wire16 & state.wire23;
		state.wire141 = state.wire23 ^ state.wire30;
		state.wire84 = state.wire141 ^ state.wire16;
		// wire74 = wire30 | wire23 serves twice as a mask over wire16. It first clears lanes for
		// wire78, then overwrites itself with wire16 & ~wire74.
		state.wire74 = state.wire30 | state.wire23;
		state.wire78 = state.wire16 & ~state.wire74;
		state.wire148 = state.wire78 ^ state.wire148;
		state.wire148 = state.wire8 & ~state.wire148;
		state.wire74 = state.wire16 & ~state.wire74;
		state.wire78 = state.wire23 & ~state.wire2;
		state.wire102 = state.wire78 & ~state.wire145;
		state.wire102 = state.wire106 ^ state.wire102;
		state.wire102 = state.wire131 | state.wire102;
		state.wire94 = state.wire78 ^ state.wire94;
		state.wire94 = state.wire94 & ~state.wire131;
		state.wire140 = state.wire78 & ~state.wire145;
		state.wire140 = state.wire23 ^ state.wire140;
		state.wire102 = state.wire140 ^ state.wire102;
		state.wire78 = state.wire78 & ~state.wire145;
		state.wire78 = state.wire99 ^ state.wire78;
		state.wire98 = state.wire78 ^ state.wire98;
		state.wire98 = state.wire98 & ~state.wire30;
		state.wire98 = state.wire102 ^ state.wire98;
		state.wire98 = state.wire98 | state.wire38;
		// wire102 is reused for wire23 & wire2, so the next step's wire78 = wire2 & ~wire102
		// equals wire2 & ~wire23.
		state.wire102 = state.wire23 & state.wire2;
		state.wire78 = state.wire2 & ~state.wire102;
		state.wire99 = state.wire145 | state.wire78;
		state.wire99 = state.wire106 ^ state.wire99;
		state.wire99 = state.wire99 & ~state.wire131;
		state.wire106 = state.wire145 | state.wire78;
		state.wire110 = state.wire106 ^ state.wire110;
		state.wire110 = state.wire110 & ~state.wire30;
		state.wire106 = state.wire131 | state.wire106;
		state.wire106 = state.wire109 ^ state.wire106;
		state.wire46 = state.wire78 ^ state.wire46;
		state.wire76 = state.wire46 ^ state.wire76;
		state.wire76 = state.wire76 & ~state.wire30;
		state.wire46 = state.wire46 & ~state.wire131;
		state.wire46 = state.wire23 ^ state.wire46;
		state.wire76 = state.wire46 ^ state.wire76;
		state.wire76 = state.wire38 | state.wire76;
		// (wire102 & ~wire145) ^ wire102 equals wire102 & wire145. With wire102 = 1010 and wire145
		// = 0110 that is 1000 ^ 1010 = 0010.
		state.wire46 = state.wire102 & ~state.wire145;
		state.wire46 = state.wire102 ^ state.wire46;
		state.wire46 = state.wire46 & ~state.wire131;
		state.wire156 = state.wire102 ^ state.wire156;
		state.wire156 = state.wire156 ^ state.wire131;
		state.wire78 = state.wire145 | state.wire102;
		state.wire78 = state.wire65 ^ state.wire78;
		state.wire94 = state.wire78 ^ state.wire94;
		state.wire102 = state.wire102 & ~state.wire145;
		state.wire102 = state.wire23 ^ state.wire102;
		state.wire46 = state.wire102 ^ state.wire46;
		state.wire46 = state.wire46 & ~state.wire30;
		state.wire46 = state.wire156 ^ state.wire46;
		state.wire76 = state.wire46 ^ state.wire76;
		// The wire19 & wire33 step near the start read wire19's entry value. Every step after this
		// one sees the updated wire19.
		state.wire19 = state.wire76 ^ state.wire19;
		state.wire76 = state.wire2 & ~state.wire23;
		state.wire101 = state.wire76 ^ state.wire101;
		state.wire121 = state.wire101 ^ state.wire121;
		state.wire121 = state.wire30 | state.wire121;
		state.wire121 = state.wire94 ^ state.wire121;
		state.wire98 = state.wire121 ^ state.wire98;
		state.wire86 = state.wire98 ^ state.wire86;
		// Once wire86 is set, five words (wire98, wire94, wire102, wire78 and wire65) receive
		// wire86 | wire93, and wire121 and wire156 receive wire93 & ~wire86. wire65 turns into
		// wire86 & ~wire93 a few steps later. The others stay as they are until the closing block
		// reads them.
		state.wire98 = state.wire86 | state.wire93;
		state.wire121 = state.wire93 & ~state.wire86;
		state.wire94 = state.wire86 | state.wire93;
		state.wire46 = state.wire130 & state.wire94;
		state.wire46 = state.wire121 ^ state.wire46;
		state.wire46 = state.wire9 | state.wire46;
		state.wire94 = state.wire94 & ~state.wire9;
		state.wire156 = state.wire93 & ~state.wire86;
		state.wire102 = state.wire86 | state.wire93;
		state.wire78 = state.wire86 | state.wire93;
		state.wire65 = state.wire86 | state.wire93;
		state.wire65 = state.wire93 ^ state.wire65;
		state.wire99 = state.wire101 ^ state.wire99;
		state.wire99 = state.wire99 ^ state.wire30;
		state.wire149 = state.wire99 ^ state.wire149;
		state.wire35 = state.wire149 ^ state.wire35;
		state.wire149 = state.wire35 ^ state.wire27;
		state.wire122 = state.wire149 ^ state.wire122;
		state.wire99 = state.wire149 & ~state.wire59;
		state.wire99 = state.wire35 ^ state.wire99;
		state.wire101 = state.wire149 ^ state.wire59;
		state.wire109 = state.wire35 & state.wire27;
		state.wire112 = state.wire109 ^ state.wire112;
		// wire109 = wire27 & ~wire35, so the wire140 step, wire27 & ~wire109, reduces to wire27 &
		// wire35. For wire27 = 1100 and wire35 = 1010 that is 1000.
		state.wire109 = state.wire27 & ~state.wire35;
		state.wire140 = state.wire27 & ~state.wire109;
		state.wire115 = state.wire109 & ~state.wire59;
		state.wire115 = state.wire27 ^ state.wire115;
		state.wire114 = state.wire109 ^ state.wire59;
		state.wire97 = state.wire109 & ~state.wire59;
		state.wire97 = state.wire35 ^ state.wire97;
		// wire135 = wire35 & ~wire27. The wire69 pair computes (wire59 | wire135) ^ wire135, which
		// is wire59 & ~wire135. Further on, wire27 | wire135 reduces to wire27 | wire35.
		state.wire135 = state.wire35 & ~state.wire27;
		state.wire128 = state.wire135 ^ state.wire128;
		state.wire69 = state.wire59 | state.wire135;
		state.wire69 = state.wire135 ^ state.wire69;
		state.wire79 = state.wire59 | state.wire135;
		state.wire123 = state.wire135 & ~state.wire59;
		state.wire135 = state.wire27 | state.wire135;
		state.wire64 = state.wire135 & ~state.wire59;
		state.wire135 = state.wire135 & ~state.wire59;
		state.wire135 = state.wire140 ^ state.wire135;
		state.wire56 = state.wire27 | state.wire35;
		state.wire64 = state.wire56 ^ state.wire64;
		state.wire91 = state.wire59 | state.wire56;
		state.wire91 = state.wire149 ^ state.wire91;
		// wire76 still holds wire2 & ~wire23 from the wire23 run. Here it is masked by ~wire131
		// and combined with wire110, and the sum is folded into wire15.
		state.wire76 = state.wire76 & ~state.wire131;
		state.wire110 = state.wire76 ^ state.wire110;
		state.wire110 = state.wire38 | state.wire110;
		state.wire76 = state.wire30 | state.wire76;
		state.wire76 = state.wire106 ^ state.wire76;
		state.wire110 = state.wire76 ^ state.wire110;
		state.wire15 = state.wire110 ^ state.wire15;
		// wire54 still holds wire16 & wire23 from the wire23 run and is XORed with wire23 & wire30
		// here. wire110 takes that same wire23 & wire30 value, but its earlier contents have
		// already been folded into wire15.
		state.wire110 = state.wire23 & state.wire30;
		state.wire54 = state.wire110 ^ state.wire54;
		state.wire110 = state.wire16 & state.wire110;
		state.wire76 = state.wire30 & ~state.wire23;
		state.wire106 = state.wire76 | state.wire0;
		state.wire106 = state.wire54 ^ state.wire106;
		state.wire106 = state.wire8 & ~state.wire106;
		// wire76 = wire30 & ~wire23, so wire30 & ~wire76 reduces to wire30 & wire23. For wire30 =
		// 0110 and wire23 = 0011 that is 0010.
		state.wire54 = state.wire30 & ~state.wire76;
		state.wire75 = state.wire54 & ~state.wire0;
		state.wire157 = state.wire16 & ~state.wire54;
		state.wire157 = state.wire23 ^ state.wire157;
		state.wire54 = state.wire0 | state.wire54;
		state.wire54 = state.wire23 ^ state.wire54;
		state.wire54 = state.wire8 & ~state.wire54;
		state.wire1 = state.wire16 & state.wire76;
		state.wire100 = state.wire76 ^ state.wire100;
		state.wire100 = state.wire100 | state.wire0;
		state.wire100 = state.wire157 ^ state.wire100;
		state.wire157 = state.wire16 & state.wire76;
		state.wire110 = state.wire76 ^ state.wire110;
		// wire154 = wire23 & ~wire30 mirrors wire76 = wire30 & ~wire23. Together the two masks
		// cover exactly the lanes where one of wire23 and wire30 is set, and they never overlap.
		state.wire154 = state.wire23 & ~state.wire30;
		state.wire158 = state.wire16 & state.wire154;
		state.wire158 = state.wire76 ^ state.wire158;
		state.wire76 = state.wire158 | state.wire0;
		state.wire76 = state.wire67 ^ state.wire76;
		state.wire158 = state.wire158 | state.wire0;
		state.wire158 = state.wire110 ^ state.wire158;
		state.wire106 = state.wire158 ^ state.wire106;
		state.wire106 = state.wire106 & ~state.wire60;
		state.wire157 = state.wire154 ^ state.wire157;
		state.wire74 = state.wire154 ^ state.wire74;
		state.wire158 = state.wire0 | state.wire74;
		state.wire158 = state.wire84 ^ state.wire158;
		state.wire54 = state.wire158 ^ state.wire54;
		state.wire75 = state.wire74 ^ state.wire75;
		state.wire75 = state.wire8 & ~state.wire75;
		state.wire75 = state.wire100 ^ state.wire75;
		state.wire74 = state.wire8 & state.wire74;
		state.wire74 = state.wire71 ^ state.wire74;
		state.wire74 = state.wire60 | state.wire74;
		state.wire74 = state.wire75 ^ state.wire74;
		state.wire39 = state.wire74 ^ state.wire39;
		state.wire154 = state.wire30 | state.wire154;
		state.wire74 = state.wire154 & ~state.wire0;
		state.wire74 = state.wire157 ^ state.wire74;
		state.wire74 = state.wire8 & ~state.wire74;
		state.wire74 = state.wire76 ^ state.wire74;
		state.wire74 = state.wire60 & ~state.wire74;
		state.wire74 = state.wire54 ^ state.wire74;
		state.wire29 = state.wire74 ^ state.wire29;
		// With wire29 final for this call, the following steps build lane masks over wire29,
		// wire53, wire37 and wire59. The steps driven by wire61 further down pick from these
		// masks.
		state.wire74 = state.wire53 & state.wire29;
		state.wire76 = state.wire29 ^ state.wire37;
		state.wire74 = state.wire76 ^ state.wire74;
		state.wire157 = state.wire53 & ~state.wire76;
		state.wire157 = state.wire29 ^ state.wire157;
		// wire53 & ~wire29 is written here to wire75 and wire71, and again below to wire89,
		// wire150 and wire81. Each copy then changes along its own path.
		state.wire75 = state.wire53 & ~state.wire29;
		state.wire71 = state.wire53 & ~state.wire29;
		state.wire100 = state.wire29 & ~state.wire59;
		state.wire158 = state.wire29 & ~state.wire100;
		state.wire110 = state.wire59 & state.wire29;
		state.wire67 = state.wire29 & ~state.wire37;
		state.wire146 = state.wire53 & state.wire67;
		state.wire108 = state.wire53 & state.wire67;
		// wire67 = wire29 & ~wire37, so wire67 | wire37 is wire29 | wire37. wire90 and wire103
		// then take that value masked by wire53.
		state.wire103 = state.wire67 | state.wire37;
		state.wire90 = state.wire53 & state.wire103;
		state.wire90 = state.wire67 ^ state.wire90;
		state.wire103 = state.wire53 & state.wire103;
		state.wire89 = state.wire37 & state.wire29;
		// The two terms are disjoint, because one requires wire37 set and the other requires it
		// clear. Their XOR is therefore wire29 & (wire37 | wire53).
		state.wire146 = state.wire89 ^ state.wire146;
		state.wire57 = state.wire53 & state.wire89;
		state.wire71 = state.wire89 ^ state.wire71;
		state.wire89 = state.wire53 & ~state.wire29;
		state.wire89 = state.wire76 ^ state.wire89;
		state.wire70 = state.wire59 & ~state.wire29;
		state.wire26 = state.wire29 | state.wire70;
		state.wire142 = state.wire37 & ~state.wire29;
		state.wire80 = state.wire53 & state.wire142;
		state.wire80 = state.wire76 ^ state.wire80;
		state.wire113 = state.wire53 & state.wire142;
		// wire142 = wire37 & ~wire29, so wire37 & ~wire142 reduces to wire37 & wire29.
		state.wire87 = state.wire37 & ~state.wire142;
		state.wire66 = state.wire87 ^ state.wire66;
		state.wire144 = state.wire53 & ~state.wire87;
		state.wire144 = state.wire37 ^ state.wire144;
		state.wire57 = state.wire87 ^ state.wire57;
		state.wire142 = state.wire53 & state.wire142;
		state.wire142 = state.wire37 ^ state.wire142;
		state.wire105 = state.wire59 ^ state.wire29;
		state.wire150 = state.wire53 & ~state.wire29;
		state.wire150 = state.wire29 ^ state.wire150;
		state.wire81 = state.wire29 | state.wire37;
		state.wire75 = state.wire81 ^ state.wire75;
		state.wire159 = state.wire53 & ~state.wire81;
		state.wire159 = state.wire76 ^ state.wire159;
		state.wire113 = state.wire81 ^ state.wire113;
		state.wire108 = state.wire81 ^ state.wire108;
		state.wire81 = state.wire53 & ~state.wire29;
		state.wire81 = state.wire37 ^ state.wire81;
		// wire154 still holds wire30 | (wire23 & ~wire30), which is wire30 | wire23. Both this
		// step and the wire154 rebuild below read that value.
		state.wire76 = state.wire16 & state.wire154;
		state.wire76 = state.wire0 & state.wire76;
		state.wire76 = state.wire84 ^ state.wire76;
		state.wire134 = state.wire76 ^ state.wire134;
		state.wire106 = state.wire134 ^ state.wire106;
		state.wire82 = state.wire106 ^ state.wire82;
		state.wire154 = state.wire16 & state.wire154;
		state.wire154 = state.wire141 ^ state.wire154;
		state.wire154 = state.wire154 | state.wire0;
		state.wire154 = state.wire1 ^ state.wire154;
		state.wire148 = state.wire154 ^ state.wire148;
		state.wire148 = state.wire60 | state.wire148;
		state.wire148 = state.wire54 ^ state.wire148;
		// The final XOR reads wire25's entry value. wire25 is first reassigned only later, to its
		// value with the wire33 lanes cleared.
		state.wire148 = state.wire148 ^ state.wire25;

		// A separate sub-circuit on wire20, wire4, wire34, wire12, wire118 and wire120 starts
		// here. wire83 starts from its entry value with the wire33 lanes cleared, which relies on
		// wire33 not yet being reassigned.
		state.wire83 = state.wire83 & ~state.wire33;
		state.wire83 = state.wire132 ^ state.wire83;
		state.wire83 = state.wire41 & ~state.wire83;
		state.wire83 = state.wire73 ^ state.wire83;
		state.wire20 = state.wire83 ^ state.wire20;
		// wire83 is reused as wire20 & wire4 once wire20 has absorbed its old value, so wire73 =
		// wire4 & ~wire83 equals wire4 & ~wire20. The wire41 pair that follows leaves wire83 &
		// ~wire34.
		state.wire83 = state.wire20 & state.wire4;
		state.wire73 = state.wire4 & ~state.wire83;
		state.wire41 = state.wire34 & state.wire83;
		state.wire41 = state.wire83 ^ state.wire41;
		state.wire132 = state.wire34 & ~state.wire83;
		state.wire132 = state.wire83 ^ state.wire132;
		state.wire132 = state.wire12 & state.wire132;
		state.wire54 = state.wire34 & ~state.wire83;
		state.wire54 = state.wire73 ^ state.wire54;
		state.wire54 = state.wire12 & ~state.wire54;
		state.wire73 = state.wire34 & ~state.wire83;
		state.wire154 = state.wire34 & state.wire83;
		// wire83 is overwritten with wire34 & ~wire83, using its own previous value, after wire73
		// and wire154 have read that value.
		state.wire83 = state.wire34 & ~state.wire83;
		state.wire1 = state.wire20 ^ state.wire4;
		state.wire141 = state.wire12 & ~state.wire1;
		state.wire141 = state.wire41 ^ state.wire141;
		state.wire141 = state.wire118 | state.wire141;
		state.wire154 = state.wire1 ^ state.wire154;
		state.wire132 = state.wire154 ^ state.wire132;
		state.wire154 = state.wire12 & ~state.wire1;
		state.wire41 = state.wire34 & state.wire1;
		state.wire41 = state.wire4 ^ state.wire41;
		state.wire54 = state.wire41 ^ state.wire54;
		state.wire41 = state.wire34 & state.wire1;
		state.wire41 = state.wire20 ^ state.wire41;
		state.wire106 = state.wire12 & ~state.wire41;
		state.wire106 = state.wire20 ^ state.wire106;
		state.wire106 = state.wire106 & ~state.wire118;
		state.wire134 = state.wire12 & ~state.wire41;
		state.wire134 = state.wire73 ^ state.wire134;
		state.wire134 = state.wire118 | state.wire134;
		state.wire134 = state.wire132 ^ state.wire134;
		state.wire132 = state.wire20 | state.wire4;
		state.wire73 = state.wire34 & state.wire132;
		state.wire73 = state.wire4 ^ state.wire73;
		state.wire73 = state.wire12 | state.wire73;
		state.wire73 = state.wire41 ^ state.wire73;
		state.wire141 = state.wire73 ^ state.wire141;
		// wire73 keeps the lanes of wire141 where wire120 is set, and wire141 then widens to
		// wire141 | wire120. wire73 must be taken first, because it reads wire141 before the OR.
		state.wire73 = state.wire120 & state.wire141;
		state.wire141 = state.wire141 | state.wire120;
		state.wire41 = state.wire34 & ~state.wire132;
		state.wire41 = state.wire1 ^ state.wire41;
		state.wire154 = state.wire41 ^ state.wire154;
		state.wire154 = state.wire154 & ~state.wire118;
		state.wire154 = state.wire54 ^ state.wire154;
		state.wire54 = state.wire154 & ~state.wire120;
		state.wire54 = state.wire134 ^ state.wire54;
		state.wire61 = state.wire54 ^ state.wire61;
		// wire54 is reused once its previous value has gone into wire61. From here on, wire61
		// chooses between the wire29-based masks, as in x = wire61 & y or wire61 & ~y, and wire86
		// then masks most of the results.
		state.wire54 = state.wire61 & ~state.wire89;
		state.wire54 = state.wire157 ^ state.wire54;
		state.wire54 = state.wire86 | state.wire54;
		state.wire87 = state.wire61 & ~state.wire87;
		state.wire87 = state.wire103 ^ state.wire87;
		state.wire90 = state.wire90 | state.wire61;
		state.wire90 = state.wire144 ^ state.wire90;
		state.wire103 = state.wire61 & state.wire108;
		state.wire103 = state.wire66 ^ state.wire103;
		state.wire81 = state.wire61 & state.wire81;
		state.wire81 = state.wire159 ^ state.wire81;
		state.wire81 = state.wire86 | state.wire81;
		state.wire157 = state.wire37 & ~state.wire61;
		state.wire157 = state.wire146 ^ state.wire157;
		state.wire41 = state.wire61 & ~state.wire108;
		state.wire41 = state.wire89 ^ state.wire41;
		state.wire41 = state.wire41 & ~state.wire86;
		state.wire41 = state.wire103 ^ state.wire41;
		state.wire103 = state.wire61 & state.wire146;
		state.wire103 = state.wire146 ^ state.wire103;
		state.wire103 = state.wire86 | state.wire103;
		state.wire103 = state.wire87 ^ state.wire103;
		state.wire113 = state.wire61 & ~state.wire113;
		state.wire113 = state.wire29 ^ state.wire113;
		state.wire113 = state.wire113 & ~state.wire86;
		state.wire113 = state.wire90 ^ state.wire113;
		state.wire71 = state.wire61 & state.wire71;
		state.wire71 = state.wire144 ^ state.wire71;
		state.wire71 = state.wire71 & ~state.wire86;
		state.wire144 = state.wire75 | state.wire61;
		state.wire144 = state.wire108 ^ state.wire144;
		state.wire144 = state.wire144 & ~state.wire86;
		state.wire144 = state.wire157 ^ state.wire144;
		state.wire75 = state.wire61 & ~state.wire75;
		state.wire75 = state.wire150 ^ state.wire75;
		state.wire71 = state.wire75 ^ state.wire71;
		state.wire74 = state.wire61 & ~state.wire74;
		state.wire74 = state.wire67 ^ state.wire74;
		state.wire54 = state.wire74 ^ state.wire54;
		state.wire150 = state.wire61 & state.wire150;
		state.wire150 = state.wire159 ^ state.wire150;
		state.wire81 = state.wire150 ^ state.wire81;
		state.wire142 = state.wire142 & ~state.wire61;
		state.wire142 = state.wire66 ^ state.wire142;
		state.wire142 = state.wire86 | state.wire142;
		state.wire57 = state.wire61 & ~state.wire57;
		state.wire57 = state.wire80 ^ state.wire57;
		state.wire142 = state.wire57 ^ state.wire142;
		// Where the step before wire61's update took wire154 & ~wire120, this one takes wire120 &
		// ~wire154. Both results are XORed with wire134, and this one goes into wire51.
		state.wire154 = state.wire120 & ~state.wire154;
		state.wire154 = state.wire134 ^ state.wire154;
		state.wire51 = state.wire154 ^ state.wire51;
		// wire132 still holds wire20 | wire4. The result flows through wire88 and wire106 into
		// wire141, and then into wire47.
		state.wire83 = state.wire132 ^ state.wire83;
		state.wire88 = state.wire83 ^ state.wire88;
		state.wire106 = state.wire88 ^ state.wire106;
		state.wire141 = state.wire106 ^ state.wire141;
		state.wire47 = state.wire141 ^ state.wire47;

		// wire73 (wire120 & wire141) absorbs wire106, which now includes wire88, and then wire33's
		// entry value. The result drives the wire19 and wire55 masks below.
		state.wire73 = state.wire106 ^ state.wire73;
		state.wire73 = state.wire73 ^ state.wire33;
		state.wire106 = state.wire19 & state.wire73;
		state.wire106 = state.wire73 ^ state.wire106;
		state.wire141 = state.wire19 & state.wire73;
		state.wire88 = state.wire19 & ~state.wire73;
		// (wire25 | wire33) ^ wire33 leaves wire25 & ~wire33. For wire25 = 0110 and wire33 = 0011
		// it is 0111 ^ 0011 = 0100.
		state.wire25 = state.wire25 | state.wire33;
		state.wire25 = state.wire33 ^ state.wire25;
		state.wire126 = state.wire25 ^ state.wire126;
		state.wire126 = state.wire126 & ~state.wire3;
		state.wire126 = state.wire153 ^ state.wire126;
		state.wire126 = state.wire126 & ~state.wire11;
		state.wire126 = state.wire129 ^ state.wire126;
		state.wire40 = state.wire126 ^ state.wire40;
		// wire40 was just updated. The next steps mask the entry values of words such as wire17,
		// wire133, wire92, wire137, wire119, wire68 and wire85 with wire40, and then gate most of
		// them with wire120.
		state.wire17 = state.wire17 & ~state.wire40;
		state.wire17 = state.wire120 & ~state.wire17;
		state.wire126 = state.wire40 & state.wire119;
		state.wire126 = state.wire77 ^ state.wire126;
		state.wire17 = state.wire126 ^ state.wire17;
		state.wire133 = state.wire40 & state.wire133;
		state.wire133 = state.wire107 ^ state.wire133;
		state.wire133 = state.wire120 & state.wire133;
		state.wire126 = state.wire40 & ~state.wire24;
		state.wire126 = state.wire62 ^ state.wire126;
		state.wire126 = state.wire120 & ~state.wire126;
		state.wire62 = state.wire40 & ~state.wire48;
		state.wire62 = state.wire124 ^ state.wire62;
		state.wire92 = state.wire40 & ~state.wire92;
		state.wire92 = state.wire138 ^ state.wire92;
		state.wire137 = state.wire40 & ~state.wire137;
		state.wire137 = state.wire143 ^ state.wire137;
		state.wire137 = state.wire120 & ~state.wire137;
		state.wire119 = state.wire119 | state.wire40;
		state.wire119 = state.wire48 ^ state.wire119;
		state.wire126 = state.wire119 ^ state.wire126;
		state.wire126 = state.wire126 & ~state.wire32;
		state.wire126 = state.wire17 ^ state.wire126;
		state.wire55 = state.wire126 ^ state.wire55;
		// With wire55 and wire73 settled, masks over wire19, wire55 and wire73 follow. wire77 =
		// wire55 | wire73, so wire129 = wire77 & ~wire73 is wire55 & ~wire73.
		state.wire126 = state.wire19 & state.wire55;
		state.wire17 = state.wire55 & ~state.wire73;
		state.wire119 = state.wire17 ^ state.wire19;
		state.wire17 = state.wire19 & state.wire17;
		state.wire143 = state.wire73 & ~state.wire55;
		state.wire88 = state.wire143 ^ state.wire88;
		state.wire138 = state.wire19 & state.wire143;
		state.wire138 = state.wire143 ^ state.wire138;
		state.wire141 = state.wire55 ^ state.wire141;
		state.wire77 = state.wire55 | state.wire73;
		state.wire129 = state.wire77 & ~state.wire73;
		state.wire153 = state.wire19 & ~state.wire129;
		// wire33 is overwritten only after every read of its entry value above. (wire19 & ~wire77)
		// ^ wire77 reduces to wire19 | wire77.
		state.wire33 = state.wire19 & ~state.wire77;
		state.wire33 = state.wire77 ^ state.wire33;
		state.wire83 = state.wire55 & state.wire73;
		state.wire132 = state.wire19 & ~state.wire83;
		state.wire154 = state.wire19 & state.wire83;
		state.wire154 = state.wire83 ^ state.wire154;
		// wire83 = wire55 & wire73, so wire73 & ~wire83 is wire73 & ~wire55. wire57, wire80 and
		// wire134 then take this value masked by ~wire19.
		state.wire134 = state.wire73 & ~state.wire83;
		state.wire132 = state.wire134 ^ state.wire132;
		state.wire57 = state.wire19 & ~state.wire134;
		state.wire57 = state.wire143 ^ state.wire57;
		state.wire80 = state.wire19 & ~state.wire134;
		state.wire80 = state.wire77 ^ state.wire80;
		state.wire134 = state.wire19 & ~state.wire134;
		state.wire134 = state.wire148 & ~state.wire134;
		state.wire66 = state.wire19 & state.wire83;
		state.wire66 = state.wire77 ^ state.wire66;

		state.wire150 = state.wire55 ^ state.wire73;
		state.wire159 = state.wire19 & state.wire55;
		state.wire159 = state.wire143 ^ state.wire159;
		state.wire24 = state.wire24 | state.wire40;
		state.wire24 = state.wire139 ^ state.wire24;
		state.wire137 = state.wire24 ^ state.wire137;
		state.wire68 = state.wire68 & ~state.wire40;
		state.wire68 = state.wire120 & ~state.wire68;
		state.wire68 = state.wire92 ^ state.wire68;
		state.wire85 = state.wire40 | state.wire85;
		state.wire85 = state.wire124 ^ state.wire85;
		state.wire133 = state.wire85 ^ state.wire133;
		state.wire133 = state.wire133 & ~state.wire32;
		state.wire133 = state.wire137 ^ state.wire133;
		state.wire7 = state.wire133 ^ state.wire7;
		// wire7 now gates words prepared in the wire27, wire35 and wire59 stretch, such as
		// wire110, wire26, wire56, wire97 and wire123. wire51 and wire43 then mask the results.
		state.wire133 = state.wire59 & ~state.wire7;
		state.wire133 = state.wire110 ^ state.wire133;
		state.wire133 = state.wire133 & ~state.wire15;
		// wire26 was built as wire29 | (wire59 & ~wire29), which is wire29 | wire59. The wire79
		// pair below forms (wire7 & ~wire26) ^ wire26, which is wire7 | wire26.
		state.wire137 = state.wire26 & ~state.wire7;
		state.wire137 = state.wire15 | state.wire137;
		state.wire56 = state.wire56 | state.wire7;
		state.wire56 = state.wire72 ^ state.wire56;
		state.wire56 = state.wire51 & state.wire56;
		state.wire97 = state.wire97 & ~state.wire7;
		state.wire97 = state.wire79 ^ state.wire97;
		state.wire79 = state.wire7 & ~state.wire26;
		state.wire79 = state.wire26 ^ state.wire79;
		state.wire79 = state.wire15 | state.wire79;
		state.wire123 = state.wire123 & ~state.wire7;
		state.wire123 = state.wire35 ^ state.wire123;
		state.wire123 = state.wire123 & state.wire51;
		state.wire112 = state.wire112 | state.wire7;
		state.wire112 = state.wire35 ^ state.wire112;
		state.wire112 = state.wire51 & ~state.wire112;
		state.wire112 = state.wire97 ^ state.wire112;
		state.wire112 = state.wire43 & state.wire112;
		state.wire97 = state.wire114 & ~state.wire7;
		state.wire97 = state.wire97 & state.wire51;
		state.wire140 = state.wire7 | state.wire140;
		state.wire140 = state.wire135 ^ state.wire140;
		// wire135 is reused only after its previous value was consumed in the wire140 step just
		// above.
		state.wire135 = state.wire7 & ~state.wire29;
		state.wire135 = state.wire15 | state.wire135;
		state.wire99 = state.wire7 & state.wire99;
		state.wire99 = state.wire35 ^ state.wire99;
		state.wire99 = state.wire51 & ~state.wire99;
		state.wire72 = state.wire114 & ~state.wire7;
		state.wire72 = state.wire64 ^ state.wire72;
		state.wire72 = state.wire51 & ~state.wire72;
		state.wire72 = state.wire140 ^ state.wire72;
		state.wire147 = state.wire7 & state.wire147;
		state.wire147 = state.wire147 & state.wire51;
		state.wire140 = state.wire100 & ~state.wire7;
		state.wire140 = state.wire140 & ~state.wire15;
		state.wire91 = state.wire91 & ~state.wire7;
		state.wire97 = state.wire91 ^ state.wire97;
		state.wire97 = state.wire43 & ~state.wire97;
		state.wire97 = state.wire72 ^ state.wire97;
		// wire2 changes only here. The wire23 run earlier read its entry value, and the wire41
		// step near the end reads this new value.
		state.wire2 = state.wire97 ^ state.wire2;
		state.wire69 = state.wire69 | state.wire7;
		state.wire69 = state.wire149 ^ state.wire69;
		state.wire56 = state.wire69 ^ state.wire56;
		state.wire112 = state.wire56 ^ state.wire112;
		state.wire16 = state.wire112 ^ state.wire16;
		state.wire122 = state.wire7 & ~state.wire122;
		state.wire122 = state.wire35 ^ state.wire122;
		state.wire147 = state.wire122 ^ state.wire147;
		state.wire147 = state.wire43 & state.wire147;
		state.wire114 = state.wire7 | state.wire114;
		state.wire114 = state.wire109 ^ state.wire114;
		state.wire114 = state.wire51 & ~state.wire114;
		state.wire114 = state.wire128 ^ state.wire114;
		state.wire114 = state.wire43 & ~state.wire114;
		state.wire115 = state.wire7 & state.wire115;
		state.wire115 = state.wire101 ^ state.wire115;
		state.wire99 = state.wire115 ^ state.wire99;
		state.wire147 = state.wire99 ^ state.wire147;
		state.wire22 = state.wire147 ^ state.wire22;
		state.wire101 = state.wire101 ^ state.wire7;
		state.wire123 = state.wire101 ^ state.wire123;
		state.wire114 = state.wire123 ^ state.wire114;
		// wire4 is updated after the wire20/wire4 sub-circuit read its earlier value. The later
		// wire20 steps in the wire5 block read this new one.
		state.wire4 = state.wire114 ^ state.wire4;
		state.wire18 = state.wire40 & state.wire18;
		state.wire18 = state.wire48 ^ state.wire18;
		state.wire18 = state.wire120 & state.wire18;
		state.wire18 = state.wire62 ^ state.wire18;
		state.wire136 = state.wire40 & ~state.wire136;
		state.wire136 = state.wire127 ^ state.wire136;
		state.wire136 = state.wire120 & state.wire136;
		state.wire152 = state.wire40 & ~state.wire152;
		state.wire152 = state.wire139 ^ state.wire152;
		state.wire136 = state.wire152 ^ state.wire136;
		state.wire136 = state.wire136 | state.wire32;
		state.wire136 = state.wire18 ^ state.wire136;
		state.wire45 = state.wire136 ^ state.wire45;
		// wire45 chooses between pairs of masks prepared in the wire61 steps. Each pair is XORed
		// with a partner and folded into wire54 (together with wire58), wire8, wire120 and wire10.
		state.wire54 = state.wire45 & state.wire54;
		state.wire54 = state.wire41 ^ state.wire54;
		state.wire54 = state.wire54 ^ state.wire58;
		state.wire81 = state.wire45 & ~state.wire81;
		state.wire81 = state.wire103 ^ state.wire81;
		state.wire8 = state.wire81 ^ state.wire8;
		state.wire71 = state.wire45 & state.wire71;
		state.wire71 = state.wire113 ^ state.wire71;
		// wire120 changes only after its many uses as a mask above, so none of those uses sees
		// this update.
		state.wire120 = state.wire71 ^ state.wire120;
		state.wire144 = state.wire45 & ~state.wire144;
		state.wire144 = state.wire142 ^ state.wire144;
		state.wire10 = state.wire144 ^ state.wire10;
		state.wire116 = state.wire40 & state.wire116;
		state.wire116 = state.wire107 ^ state.wire116;
		state.wire116 = state.wire32 | state.wire116;
		state.wire116 = state.wire68 ^ state.wire116;
		state.wire21 = state.wire116 ^ state.wire21;
		state.wire116 = state.wire82 & ~state.wire21;
		// (wire82 & wire21) ^ wire21 equals wire21 & ~wire82, which is then ORed with wire27.
		state.wire68 = state.wire82 & state.wire21;
		state.wire68 = state.wire21 ^ state.wire68;
		state.wire68 = state.wire27 | state.wire68;

		// This block reads wire25 as reassigned above, wire25 & ~wire33, and folds it into wire13
		// before reusing wire25 as scratch.
		state.wire13 = state.wire25 ^ state.wire13;
		state.wire25 = state.wire13 & ~state.wire3;
		state.wire25 = state.wire13 ^ state.wire25;
		// This is the last read of wire11's entry value before it is replaced with wire118 ^
		// wire42 a few steps down. Swapping those steps would change wire42.
		state.wire25 = state.wire11 | state.wire25;
		state.wire25 = state.wire104 ^ state.wire25;
		state.wire42 = state.wire25 ^ state.wire42;
		// wire71 = wire118 & ~wire42 and wire144 = wire42 & ~wire118 together split the lanes of
		// wire11 = wire118 ^ wire42. The wire13 pair right after reduces (wire6 | wire11) ^ wire11
		// to wire6 & ~wire11.
		state.wire25 = state.wire42 & ~state.wire6;
		state.wire104 = state.wire118 | state.wire42;
		state.wire11 = state.wire118 ^ state.wire42;
		state.wire13 = state.wire6 | state.wire11;
		state.wire13 = state.wire11 ^ state.wire13;
		state.wire13 = state.wire13 & ~state.wire58;
		state.wire13 = state.wire50 & ~state.wire13;
		state.wire107 = state.wire6 | state.wire11;
		state.wire144 = state.wire42 & ~state.wire118;
		state.wire142 = state.wire144 & ~state.wire6;
		state.wire142 = state.wire104 ^ state.wire142;
		state.wire142 = state.wire58 & ~state.wire142;
		state.wire142 = state.wire25 ^ state.wire142;
		state.wire142 = state.wire50 & ~state.wire142;
		state.wire25 = state.wire144 & ~state.wire6;
		// (wire144 & ~wire6) ^ wire144 equals wire144 & wire6. For wire144 = 1100 and wire6 = 0101
		// that is 1000 ^ 1100 = 0100.
		state.wire25 = state.wire144 ^ state.wire25;
		state.wire25 = state.wire25 & state.wire58;
		state.wire71 = state.wire118 & ~state.wire42;
		state.wire113 = state.wire71 ^ state.wire6;
		state.wire81 = state.wire6 | state.wire71;
		state.wire81 = state.wire118 ^ state.wire81;
		state.wire151 = state.wire81 ^ state.wire151;
		state.wire151 = state.wire50 & ~state.wire151;
		state.wire81 = state.wire6 | state.wire71;
		state.wire81 = state.wire144 ^ state.wire81;
		// wire42 | (wire118 & ~wire42) reduces to wire42 | wire118.
		state.wire144 = state.wire42 | state.wire71;
		state.wire103 = state.wire144 & ~state.wire6;
		state.wire103 = state.wire42 ^ state.wire103;
		state.wire103 = state.wire58 & ~state.wire103;
		state.wire103 = state.wire113 ^ state.wire103;
		state.wire142 = state.wire103 ^ state.wire142;
		state.wire107 = state.wire144 ^ state.wire107;
		state.wire144 = state.wire58 | state.wire107;
		state.wire144 = state.wire113 ^ state.wire144;
		state.wire13 = state.wire144 ^ state.wire13;
		state.wire144 = state.wire71 & ~state.wire6;
		state.wire144 = state.wire71 ^ state.wire144;
		state.wire95 = state.wire144 ^ state.wire95;
		state.wire95 = state.wire50 & state.wire95;
		state.wire95 = state.wire25 ^ state.wire95;
		state.wire95 = state.wire34 | state.wire95;
		state.wire25 = state.wire6 | state.wire71;
		state.wire25 = state.wire58 | state.wire25;
		state.wire25 = state.wire6 ^ state.wire25;
		state.wire25 = state.wire50 & state.wire25;
		state.wire144 = state.wire6 | state.wire71;
		state.wire144 = state.wire104 ^ state.wire144;
		state.wire155 = state.wire144 ^ state.wire155;

		// wire155 was just updated. wire5 takes the result a few steps down and becomes the main
		// selector for the long block that follows.
		state.wire151 = state.wire155 ^ state.wire151;
		state.wire151 = state.wire151 & ~state.wire34;
		state.wire151 = state.wire13 ^ state.wire151;
		state.wire5 = state.wire151 ^ state.wire5;
		// wire151 = wire5 ^ wire21 feeds three masks with wire82. wire13 and wire104 both take
		// wire82 & ~wire151 and differ only in their later steps.
		state.wire151 = state.wire5 ^ state.wire21;
		state.wire13 = state.wire82 & ~state.wire151;
		state.wire13 = state.wire27 | state.wire13;
		state.wire155 = state.wire82 & state.wire151;
		state.wire104 = state.wire82 & ~state.wire151;
		state.wire113 = state.wire82 & ~state.wire5;
		state.wire103 = state.wire5 ^ state.wire117;
		state.wire103 = state.wire148 | state.wire103;
		state.wire41 = state.wire49 ^ state.wire5;
		state.wire136 = state.wire41 & ~state.wire148;
		state.wire18 = state.wire41 ^ state.wire117;
		state.wire152 = state.wire5 & ~state.wire21;
		state.wire152 = state.wire82 & state.wire152;
		state.wire139 = state.wire49 & state.wire5;
		state.wire127 = state.wire117 & state.wire139;
		state.wire127 = state.wire139 ^ state.wire127;
		state.wire127 = state.wire148 | state.wire127;
		// wire139 = wire49 & wire5, so wire5 & ~wire139 reduces to wire5 & ~wire49. The wire127
		// pair above likewise leaves wire139 & ~wire117.
		state.wire62 = state.wire5 & ~state.wire139;
		state.wire114 = state.wire117 & ~state.wire62;
		state.wire114 = state.wire41 ^ state.wire114;
		state.wire123 = state.wire62 ^ state.wire117;
		state.wire101 = state.wire148 & ~state.wire123;
		state.wire123 = state.wire123 ^ state.wire148;
		state.wire147 = state.wire139 ^ state.wire117;
		state.wire99 = state.wire117 & state.wire139;
		state.wire99 = state.wire99 & ~state.wire148;
		state.wire115 = state.wire117 & ~state.wire139;
		state.wire128 = state.wire117 & ~state.wire5;
		state.wire128 = state.wire41 ^ state.wire128;
		state.wire128 = state.wire128 & state.wire148;
		state.wire41 = state.wire5 & state.wire21;
		state.wire109 = state.wire82 & ~state.wire41;
		state.wire109 = state.wire41 ^ state.wire109;
		state.wire113 = state.wire41 ^ state.wire113;
		state.wire113 = state.wire113 & ~state.wire27;
		state.wire104 = state.wire41 ^ state.wire104;
		state.wire104 = state.wire27 | state.wire104;
		state.wire155 = state.wire41 ^ state.wire155;
		state.wire122 = state.wire27 & ~state.wire155;
		state.wire122 = state.wire109 ^ state.wire122;
		state.wire122 = state.wire122 & ~state.wire35;
		state.wire155 = state.wire27 & state.wire155;
		state.wire41 = state.wire41 & ~state.wire27;
		state.wire112 = state.wire82 & state.wire5;
		state.wire112 = state.wire151 ^ state.wire112;
		state.wire113 = state.wire112 ^ state.wire113;
		state.wire122 = state.wire113 ^ state.wire122;
		state.wire113 = state.wire5 & ~state.wire49;
		state.wire112 = state.wire113 & state.wire148;
		state.wire112 = state.wire18 ^ state.wire112;
		state.wire18 = state.wire117 & state.wire113;
		state.wire136 = state.wire113 ^ state.wire136;
		state.wire136 = state.wire136 & state.wire73;
		state.wire115 = state.wire113 ^ state.wire115;
		state.wire115 = state.wire115 & state.wire148;
		state.wire113 = state.wire117 & state.wire5;
		state.wire113 = state.wire62 ^ state.wire113;
		state.wire151 = state.wire117 & state.wire5;
		state.wire151 = state.wire139 ^ state.wire151;
		state.wire128 = state.wire151 ^ state.wire128;
		state.wire128 = state.wire73 & ~state.wire128;
		state.wire151 = state.wire5 | state.wire21;
		state.wire152 = state.wire151 ^ state.wire152;
		state.wire13 = state.wire152 ^ state.wire13;
		state.wire152 = state.wire151 & ~state.wire21;
		state.wire152 = state.wire82 & ~state.wire152;
		state.wire56 = state.wire27 | state.wire151;
		state.wire56 = state.wire109 ^ state.wire56;
		state.wire56 = state.wire56 & ~state.wire35;
		state.wire151 = state.wire82 & state.wire151;
		state.wire155 = state.wire151 ^ state.wire155;
		state.wire155 = state.wire155 | state.wire35;
		state.wire41 = state.wire151 ^ state.wire41;
		state.wire41 = state.wire41 & ~state.wire35;
		state.wire41 = state.wire13 ^ state.wire41;
		// wire13 takes wire41's lanes outside wire117, then wire41 becomes wire117's lanes outside
		// the old wire41. wire13 must be assigned first, because it reads wire41 before the
		// change.
		state.wire13 = state.wire41 & ~state.wire117;
		state.wire41 = state.wire117 & ~state.wire41;
		state.wire151 = state.wire49 | state.wire5;
		// (wire49 | wire5) & ~wire5 reduces to wire49 & ~wire5. For wire49 = 1010 and wire5 = 0011
		// that is 1000.
		state.wire109 = state.wire151 & ~state.wire5;
		state.wire96 = state.wire109 ^ state.wire96;
		state.wire96 = state.wire148 & ~state.wire96;
		state.wire96 = state.wire113 ^ state.wire96;
		state.wire96 = state.wire73 & ~state.wire96;
		state.wire113 = state.wire117 & ~state.wire109;
		state.wire113 = state.wire139 ^ state.wire113;
		state.wire113 = state.wire148 & ~state.wire113;
		state.wire69 = state.wire148 & ~state.wire109;
		state.wire149 = state.wire73 & ~state.wire109;
		state.wire149 = state.wire123 ^ state.wire149;
		state.wire18 = state.wire151 ^ state.wire18;
		state.wire69 = state.wire18 ^ state.wire69;
		state.wire18 = state.wire117 & state.wire151;
		state.wire18 = state.wire109 ^ state.wire18;
		state.wire113 = state.wire18 ^ state.wire113;
		state.wire96 = state.wire113 ^ state.wire96;
		state.wire113 = state.wire117 & state.wire151;
		state.wire113 = state.wire5 ^ state.wire113;
		state.wire115 = state.wire113 ^ state.wire115;
		state.wire136 = state.wire115 ^ state.wire136;
		state.wire136 = state.wire31 & ~state.wire136;
		state.wire136 = state.wire149 ^ state.wire136;
		state.wire20 = state.wire136 ^ state.wire20;
		// wire20 was just updated. wire4 & wire20 cleared out of wire20 leaves wire20 & ~wire4.
		// The next steps form wire4 | wire20, wire4 ^ wire20 and the two one-sided masks.
		state.wire136 = state.wire4 & state.wire20;
		state.wire136 = state.wire20 & ~state.wire136;
		state.wire149 = state.wire4 | state.wire20;
		state.wire115 = state.wire149 & ~state.wire20;
		state.wire18 = state.wire4 ^ state.wire20;
		state.wire109 = state.wire20 & ~state.wire4;
		state.wire123 = state.wire4 & ~state.wire20;
		state.wire103 = state.wire113 ^ state.wire103;
		state.wire128 = state.wire103 ^ state.wire128;
		state.wire128 = state.wire31 & ~state.wire128;
		state.wire128 = state.wire96 ^ state.wire128;
		state.wire128 = state.wire128 ^ state.wire6;
		// Once wire6 is added, wire128 is split by wire54 into two disjoint parts. With wire128 =
		// 1100 and wire54 = 1010, wire96 becomes 0100 and wire103 becomes 1000.
		state.wire96 = state.wire128 & ~state.wire54;
		state.wire103 = state.wire128 & state.wire54;
		state.wire151 = state.wire117 & state.wire151;
		state.wire151 = state.wire49 ^ state.wire151;
		state.wire99 = state.wire151 ^ state.wire99;
		state.wire99 = state.wire73 & ~state.wire99;
		state.wire99 = state.wire112 ^ state.wire99;
		state.wire112 = state.wire49 & ~state.wire5;
		state.wire112 = state.wire117 & state.wire112;
		state.wire112 = state.wire5 ^ state.wire112;
		state.wire112 = state.wire148 & state.wire112;
		state.wire112 = state.wire114 ^ state.wire112;
		state.wire112 = state.wire73 & state.wire112;
		state.wire112 = state.wire69 ^ state.wire112;
		state.wire69 = state.wire21 & ~state.wire5;
		state.wire116 = state.wire69 ^ state.wire116;
		state.wire104 = state.wire116 ^ state.wire104;
		state.wire56 = state.wire104 ^ state.wire56;
		// Both wire104 and the rebuilt wire56 read the same wire56. wire104 is formed first, so it
		// sees the value before wire56 is replaced with (wire117 & wire56) ^ wire122.
		state.wire104 = state.wire56 | state.wire117;
		state.wire104 = state.wire122 ^ state.wire104;
		state.wire104 = state.wire104 ^ state.wire50;
		state.wire116 = state.wire54 & ~state.wire104;
		state.wire56 = state.wire117 & state.wire56;
		state.wire56 = state.wire122 ^ state.wire56;
		state.wire60 = state.wire56 ^ state.wire60;
		state.wire152 = state.wire69 ^ state.wire152;
		state.wire68 = state.wire152 ^ state.wire68;
		state.wire155 = state.wire68 ^ state.wire155;
		state.wire41 = state.wire155 ^ state.wire41;
		// wire32 changes only here, after its uses as a mask in the wire40 run. The following
		// wire10 masks read the new value.
		state.wire32 = state.wire41 ^ state.wire32;
		state.wire41 = state.wire10 & ~state.wire32;
		state.wire41 = state.wire41 & state.wire2;
		state.wire68 = state.wire10 & state.wire32;
		state.wire152 = state.wire10 & ~state.wire32;
		state.wire69 = state.wire10 & ~state.wire32;
		state.wire13 = state.wire155 ^ state.wire13;
		state.wire145 = state.wire13 ^ state.wire145;

		// wire13 is rebuilt from scratch after its previous value was folded into wire145. The
		// block ends by folding it into wire131 and then setting wire13 to wire145 | wire131.
		state.wire13 = state.wire117 & ~state.wire5;
		state.wire13 = state.wire139 ^ state.wire13;
		state.wire13 = state.wire148 & ~state.wire13;
		state.wire13 = state.wire147 ^ state.wire13;
		state.wire13 = state.wire73 & ~state.wire13;
		state.wire13 = state.wire127 ^ state.wire13;
		state.wire13 = state.wire31 & state.wire13;
		state.wire13 = state.wire99 ^ state.wire13;
		state.wire131 = state.wire13 ^ state.wire131;
		state.wire13 = state.wire145 | state.wire131;

		state.wire99 = state.wire117 & ~state.wire5;
		state.wire99 = state.wire62 ^ state.wire99;
		state.wire101 = state.wire99 ^ state.wire101;
		state.wire101 = state.wire73 & ~state.wire101;
		state.wire101 = state.wire151 ^ state.wire101;
		state.wire101 = state.wire31 & ~state.wire101;
		state.wire101 = state.wire112 ^ state.wire101;
		state.wire44 = state.wire101 ^ state.wire44;
		// wire144 still holds the value that was folded into wire155 at the end of the wire42
		// block. wire71 and wire11 are then rebuilt from wire6, wire58 and wire107.
		state.wire144 = state.wire50 & state.wire144;
		state.wire71 = state.wire6 | state.wire71;
		state.wire71 = state.wire11 ^ state.wire71;
		state.wire11 = state.wire58 & state.wire71;
		state.wire11 = state.wire107 ^ state.wire11;
		state.wire144 = state.wire11 ^ state.wire144;
		state.wire144 = state.wire144 | state.wire34;
		state.wire144 = state.wire142 ^ state.wire144;
		state.wire111 = state.wire144 ^ state.wire111;
		// The closing block builds masks over wire111, wire93 and wire86, gates them with wire130
		// and wire9, and feeds wire46, wire62 and wire156. wire62 ends masked by ~wire61 and
		// wire156 by wire61.
		state.wire144 = state.wire111 & ~state.wire93;
		state.wire142 = state.wire86 | state.wire144;
		// wire144 = wire111 & ~wire93, so wire111 & ~wire144 reduces to wire111 & wire93.
		state.wire11 = state.wire111 & ~state.wire144;
		state.wire107 = state.wire86 | state.wire11;
		state.wire101 = state.wire86 | state.wire11;
		state.wire101 = state.wire144 ^ state.wire101;
		state.wire112 = state.wire130 & ~state.wire101;
		// wire98, wire78 and wire102 still hold the wire86 | wire93 copies made earlier, since
		// none is reassigned in between. wire98 now absorbs wire111 & ~wire93.
		state.wire98 = state.wire144 ^ state.wire98;
		state.wire144 = state.wire98 & state.wire130;
		state.wire151 = state.wire111 & ~state.wire86;
		state.wire151 = state.wire93 ^ state.wire151;
		state.wire99 = state.wire93 ^ state.wire111;
		state.wire78 = state.wire99 ^ state.wire78;
		state.wire62 = state.wire78 & ~state.wire130;
		state.wire62 = state.wire121 ^ state.wire62;
		state.wire62 = state.wire62 & ~state.wire9;
		state.wire99 = state.wire86 | state.wire99;
		state.wire112 = state.wire99 ^ state.wire112;
		// wire121 is overwritten only after the wire62 step above has read its earlier value,
		// wire93 & ~wire86.
		state.wire121 = state.wire111 | state.wire93;
		state.wire127 = state.wire93 & ~state.wire111;
		state.wire147 = state.wire127 & state.wire130;
		state.wire147 = state.wire93 ^ state.wire147;
		state.wire147 = state.wire147 & ~state.wire9;
		state.wire139 = state.wire127 & ~state.wire86;
		state.wire139 = state.wire130 & ~state.wire139;
		state.wire139 = state.wire78 ^ state.wire139;
		state.wire46 = state.wire139 ^ state.wire46;
		state.wire102 = state.wire127 ^ state.wire102;
		state.wire102 = state.wire130 & ~state.wire102;
		// wire65 still holds wire86 & ~wire93 from the copy step. It is XORed here, masked by
		// ~wire9, and folded into wire102.
		state.wire102 = state.wire65 ^ state.wire102;
		state.wire102 = state.wire102 & ~state.wire9;
		state.wire107 = state.wire127 ^ state.wire107;
		state.wire65 = state.wire86 | state.wire127;
		state.wire65 = state.wire121 ^ state.wire65;
		state.wire65 = state.wire65 & state.wire130;
		state.wire65 = state.wire101 ^ state.wire65;
		state.wire62 = state.wire65 ^ state.wire62;
		state.wire62 = state.wire62 & ~state.wire61;
		state.wire65 = state.wire86 | state.wire127;
		state.wire65 = state.wire130 & ~state.wire65;
		state.wire65 = state.wire107 ^ state.wire65;
		// wire127 = wire93 & ~wire111, so wire111 | wire127 is wire111 | wire93. It is XORed with
		// wire156, which still holds its earlier wire93 & ~wire86 copy.
		state.wire127 = state.wire111 | state.wire127;
		state.wire156 = state.wire127 ^ state.wire156;
		state.wire156 = state.wire156 & ~state.wire130;
		state.wire156 = state.wire98 ^ state.wire156;
		state.wire156 = state.wire156 & ~state.wire9;
		state.wire156 = state.wire65 ^ state.wire156;
		// The last step keeps only the lanes of wire156 where wire61 is set. This is the opposite
		// polarity from the ~wire61 mask on wire62.
		state.wire156 = state.wire61 & state.wire156;
	}
}
