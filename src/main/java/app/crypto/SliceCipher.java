/*
 * Runs one fixed, branch-free chain of bitwise AND, OR, XOR and AND-NOT assignments over the
 * numbered fields of a BitsliceState, overwriting them in place. The state object is handed in at
 * construction and kept by reference, so every transform call starts from whatever the previous
 * call, or any other holder of the same object, left in those fields. Only bitwise operators
 * appear, so bit i of every result depends on bit i of its operands alone, and each bit position
 * of the words is an independent lane. Many fields double as scratch registers, so statement order
 * is what carries values from one step to the next.
 */
package app.crypto;

/**
 * Keeps no data besides the state reference, so two instances built over one BitsliceState read
 * and overwrite the same fields, and calls from two threads at once would interleave their reads
 * and writes because nothing here synchronizes.
 */
final class SliceCipher implements BlockTransform {
    /**
     * transform dereferences this on every step, so a null passed to the constructor shows up as a
     * NullPointerException at the first assignment of transform, not at construction.
     */
    private BitsliceState state;

    /**
     * Stores the caller's object as is, without copying or checking it, so the caller sees each
     * in-place update transform makes, and any change the caller makes feeds the next call.
     */
    SliceCipher(BitsliceState state) {
        this.state = state;
    }

    // One bitsliced step: updates the shared state words in place; the byte arrays are not read.
    @Override
    public final void transform(byte[] plainText, byte[] cipherText) {
        // Reads the incoming slice119 once before reusing the field: the first three steps leave
        // slice176 ^ (slice200 & ~(slice117 ^ slice119)) in it. Per lane, with slice117=1,
        // slice119=0, slice200=1 and slice176=0, the XOR gives 1, the AND-NOT gives 1 & 0 = 0, and
        // the lane ends at 0; wherever slice200 is 0 the lane simply copies slice176.
        state.slice119 = (state.slice117 ^ state.slice119);
        state.slice119 = (state.slice200 & ~state.slice119);
        state.slice119 = (state.slice176 ^ state.slice119);
        // Folding the result into slice67 has to happen first, because every step down to the
        // slice224 term combines the new slice67 with slice75, slice99 and slice51; doing it later
        // would feed them the old slice67.
        state.slice67 = (state.slice119 ^ state.slice67);
        // slice67 has already consumed the three-step value of slice119, so the field is free
        // again; the slice51 | slice67 stored here stays untouched until slice214 is XORed into it
        // much further down.
        state.slice119 = (state.slice51 | state.slice67);
        // slice176 and slice117 are overwritten only after the opening steps have read them; their
        // incoming values feed those first steps and nothing later.
        state.slice176 = (state.slice99 | state.slice67);
        state.slice117 = (state.slice67 & state.slice99);
        state.slice54 = (state.slice75 & state.slice117);
        state.slice191 = (state.slice99 ^ state.slice67);
        state.slice189 = (state.slice75 & ~state.slice191);
        state.slice189 = (state.slice176 ^ state.slice189);
        // These two steps reduce to slice191 & ~slice75, because x ^ (y & x) clears x wherever y
        // is set. With slice191=1 and slice75=1 the lane becomes 1 ^ 1 = 0, with slice75=0 it
        // stays 1, and with slice191=0 it is 0 either way.
        state.slice84 = (state.slice75 & state.slice191);
        state.slice84 = (state.slice191 ^ state.slice84);
        state.slice196 = (state.slice75 & ~state.slice191);
        state.slice131 = (state.slice191 ^ state.slice75);
        state.slice94 = (state.slice75 & ~state.slice67);
        state.slice214 = (state.slice75 & state.slice67);
        state.slice214 = (state.slice176 ^ state.slice214);
        // Rebuilds slice176 as (slice67 & slice99) ^ (slice75 & slice67), reading slice117 while
        // it still holds slice67 & slice99. This has to come before the next step, which replaces
        // slice117 with slice67 & slice51. This slice176 then survives until the updated slice91
        // gates it.
        state.slice176 = (state.slice75 & state.slice67);
        state.slice176 = (state.slice117 ^ state.slice176);
        state.slice117 = (state.slice67 & state.slice51);
        // slice215 through slice224 are each assigned before they are first read in this method,
        // so whatever they held on entry has no effect on the results. With the next two steps
        // this makes slice217 equal slice99 | slice67, since (a & ~b) | b is a | b: slice99=1,
        // slice67=0 gives slice215=1 and slice217=1, while slice99=0, slice67=1 gives slice215=0
        // and slice217=1.
        state.slice215 = (state.slice99 & ~state.slice67);
        state.slice216 = (state.slice75 & ~state.slice215);
        state.slice217 = (state.slice215 | state.slice67);
        state.slice218 = (state.slice75 & state.slice217);
        state.slice218 = (state.slice215 ^ state.slice218);
        // XORs into the incoming slice183 before slice217 is reused; the order matters because the
        // next two steps replace slice217 with slice191 ^ (slice75 & slice217).
        state.slice183 = (state.slice217 ^ state.slice183);
        state.slice217 = (state.slice75 & state.slice217);
        state.slice217 = (state.slice191 ^ state.slice217);
        // slice215 is overwritten only after slice216 and slice217 have read its first value,
        // slice99 & ~slice67.
        state.slice215 = (state.slice75 & ~state.slice215);
        state.slice191 = (state.slice75 & state.slice67);
        state.slice191 = (state.slice99 ^ state.slice191);
        state.slice219 = (state.slice75 & ~state.slice67);
        // slice220 is slice67 & ~slice99, so slice221 = slice67 & ~slice220 comes out as slice67 &
        // slice99. With slice67=1 and slice99=0, slice220 is 1 and slice221 is 1 & 0 = 0, matching
        // 1 & 0.
        state.slice220 = (state.slice67 & ~state.slice99);
        state.slice221 = (state.slice67 & ~state.slice220);
        state.slice216 = (state.slice221 ^ state.slice216);
        // The incoming slice121 is XORed with slice67 & slice99 here and later masked by the
        // updated slice83, so it must read slice221 before the next step reassigns it.
        state.slice121 = (state.slice221 ^ state.slice121);
        // x ^ (y & ~x) equals x | y, so slice221 becomes slice220 | slice75: a lane with
        // slice220=1 stays 1, and one with slice220=0 takes slice75.
        state.slice221 = (state.slice75 & ~state.slice220);
        state.slice221 = (state.slice220 ^ state.slice221);
        state.slice219 = (state.slice220 ^ state.slice219);
        state.slice222 = (state.slice75 & ~state.slice220);
        state.slice222 = (state.slice67 ^ state.slice222);
        state.slice223 = (state.slice220 ^ state.slice75);
        // Opens a run that reads none of the fields written above, so its results do not depend on
        // the preceding steps. It folds the incoming slice60 into slice181 and builds slice224 as
        // slice206 ^ (slice76 & ~(slice98 ^ (slice181 & slice185))).
        state.slice181 = (state.slice60 ^ state.slice181);
        state.slice224 = (state.slice181 & state.slice185);
        state.slice224 = (state.slice98 ^ state.slice224);
        state.slice224 = (state.slice76 & ~state.slice224);
        state.slice224 = (state.slice206 ^ state.slice224);
        // The slice224 term is folded into slice143 and then into slice73; the new slice73 is
        // later paired with slice43 to form the AND, OR and AND-NOT combinations of the two.
        state.slice143 = (state.slice224 ^ state.slice143);
        state.slice73 = (state.slice143 ^ state.slice73);
        state.slice156 = (state.slice181 ^ state.slice156);
        state.slice156 = (state.slice76 & ~state.slice156);
        state.slice156 = (state.slice113 ^ state.slice156);
        // AND-NOT with slice68 zeroes the lanes where slice68 is 1, so in those lanes slice156
        // becomes just slice139 and slice125 is XORed with slice139 alone.
        state.slice156 = (state.slice156 & ~state.slice68);
        state.slice61 = (state.slice181 ^ state.slice61);
        state.slice139 = (state.slice61 ^ state.slice139);
        state.slice156 = (state.slice139 ^ state.slice156);
        state.slice125 = (state.slice156 ^ state.slice125);
        // slice36 is cleared in the lanes where slice165 is set. The later reads of slice36 in the
        // slice55 and slice107 steps see this cleared value, because slice36 is not reassigned
        // until the slice80 run.
        state.slice36 = (state.slice36 & ~state.slice165);
        state.slice205 = (state.slice36 ^ state.slice205);
        state.slice145 = (state.slice205 ^ state.slice145);
        state.slice145 = (state.slice111 & ~state.slice145);
        state.slice145 = (state.slice52 ^ state.slice145);
        // slice78 becomes the selector for the long run that follows: most fields there are ANDed
        // or AND-NOTed with it, XORed with a second field, gated by slice62, and sometimes ORed
        // with or masked by slice160. slice145 is then recomputed as slice188 ^ slice78, its
        // previous value having just been consumed.
        state.slice78 = (state.slice145 ^ state.slice78);
        state.slice145 = (state.slice188 ^ state.slice78);
        state.slice116 = (state.slice78 & ~state.slice116);
        state.slice177 = (state.slice78 & state.slice177);
        state.slice177 = (state.slice187 ^ state.slice177);
        state.slice177 = (state.slice62 & ~state.slice177);
        state.slice187 = (state.slice78 & ~state.slice70);
        state.slice187 = (state.slice49 ^ state.slice187);
        state.slice187 = (state.slice62 & state.slice187);
        state.slice49 = (state.slice78 & state.slice86);
        state.slice49 = (state.slice95 ^ state.slice49);
        state.slice180 = (state.slice78 & state.slice180);
        state.slice180 = (state.slice62 & state.slice180);
        state.slice180 = (state.slice116 ^ state.slice180);
        // ORing with slice160 forces to 1 every lane where slice160 is 1, so at this point those
        // lanes of slice180 no longer depend on slice78, slice62 or slice116; slice201 and
        // slice187 get the same treatment.
        state.slice180 = (state.slice160 | state.slice180);
        state.slice114 = (state.slice78 & state.slice114);
        state.slice114 = (state.slice174 ^ state.slice114);
        state.slice63 = (state.slice78 & state.slice63);
        state.slice63 = (state.slice62 & ~state.slice63);
        state.slice201 = (state.slice78 & ~state.slice201);
        state.slice201 = (state.slice188 ^ state.slice201);
        state.slice201 = (state.slice62 & ~state.slice201);
        state.slice201 = (state.slice114 ^ state.slice201);
        state.slice201 = (state.slice160 | state.slice201);
        state.slice88 = (state.slice78 & ~state.slice88);
        state.slice88 = (state.slice173 ^ state.slice88);
        state.slice177 = (state.slice88 ^ state.slice177);
        state.slice201 = (state.slice177 ^ state.slice201);
        state.slice43 = (state.slice201 ^ state.slice43);
        // slice117 still holds slice67 & slice51 from the top, so this AND-NOT keeps slice43 only
        // in lanes where that product is 0.
        state.slice117 = (state.slice43 & ~state.slice117);
        // The next five steps tabulate slice43 against slice73: slice201 = slice43 & ~slice73,
        // slice177 = slice43 | slice73, slice173 = both set, and slice114 = slice73 & ~slice43.
        // slice88, being (slice43 | slice73) & ~slice73, equals slice201. For slice43=1 and
        // slice73=0 that gives slice201=1, slice177=1, slice88=1, slice173=0 and slice114=0.
        state.slice201 = (state.slice43 & ~state.slice73);
        state.slice177 = (state.slice73 | state.slice43);
        state.slice88 = (state.slice177 & ~state.slice73);
        state.slice173 = (state.slice43 & state.slice73);
        state.slice114 = (state.slice73 & ~state.slice43);
        state.slice115 = (state.slice78 & state.slice115);
        state.slice115 = (state.slice142 ^ state.slice115);
        state.slice187 = (state.slice115 ^ state.slice187);
        state.slice187 = (state.slice160 | state.slice187);
        state.slice146 = (state.slice78 & ~state.slice146);
        state.slice146 = (state.slice152 ^ state.slice146);
        state.slice146 = (state.slice62 & state.slice146);
        state.slice146 = (state.slice49 ^ state.slice146);
        state.slice187 = (state.slice146 ^ state.slice187);
        // slice83 receives the slice187 chain and from here on acts as a gate: slice121 is masked
        // by it now, and the slice91 run later ANDs or AND-NOTs several terms with it.
        state.slice83 = (state.slice187 ^ state.slice83);
        state.slice121 = (state.slice83 & ~state.slice121);
        state.slice202 = (state.slice78 & state.slice202);
        state.slice202 = (state.slice71 ^ state.slice202);
        state.slice202 = (state.slice62 & state.slice202);
        state.slice202 = (state.slice145 ^ state.slice202);
        state.slice178 = (state.slice78 & ~state.slice178);
        state.slice178 = (state.slice154 ^ state.slice178);
        state.slice109 = (state.slice78 & ~state.slice109);
        state.slice109 = (state.slice105 ^ state.slice109);
        state.slice109 = (state.slice62 & ~state.slice109);
        state.slice109 = (state.slice178 ^ state.slice109);
        // Unlike the OR form used for slice180 and slice201, AND-NOT with slice160 forces lanes to
        // 0. Where slice160 is set, slice109 becomes just slice202, and only slice202 reaches
        // slice197 in those lanes.
        state.slice109 = (state.slice109 & ~state.slice160);
        state.slice109 = (state.slice202 ^ state.slice109);
        state.slice197 = (state.slice109 ^ state.slice197);
        // slice109 is free once slice197 has absorbed it, and it now holds slice197 | slice170;
        // this value is kept until the slice153 run XORs slice183 into it.
        state.slice109 = (state.slice197 | state.slice170);
        state.slice39 = (state.slice39 & ~state.slice78);
        state.slice39 = (state.slice174 ^ state.slice39);
        state.slice63 = (state.slice39 ^ state.slice63);
        state.slice180 = (state.slice63 ^ state.slice180);
        state.slice57 = (state.slice180 ^ state.slice57);
        state.slice55 = (state.slice55 & ~state.slice36);
        state.slice55 = (state.slice153 & ~state.slice55);
        state.slice55 = (state.slice167 ^ state.slice55);
        state.slice164 = (state.slice55 ^ state.slice164);
        // slice74 becomes the selector for the next long run, with slice90, slice112, slice168,
        // slice92 and slice82 as the main gates; it keeps this value until the slice153 run XORs a
        // new term into it.
        state.slice74 = (state.slice164 ^ state.slice74);
        // Order matters: slice55 must take slice164 & ~slice90 before slice164 is widened to
        // slice90 | slice164. With slice164=1 and slice90=0 both end at 1; with slice90=1, slice55
        // is 0 and slice164 is 1.
        state.slice164 = (state.slice74 & ~state.slice102);
        state.slice164 = (state.slice79 ^ state.slice164);
        state.slice55 = (state.slice164 & ~state.slice90);
        state.slice164 = (state.slice90 | state.slice164);
        state.slice167 = (state.slice193 ^ state.slice74);
        state.slice180 = (state.slice167 & ~state.slice90);
        state.slice147 = (state.slice167 ^ state.slice147);
        state.slice63 = (state.slice161 ^ state.slice74);
        state.slice63 = (state.slice63 & ~state.slice90);
        state.slice39 = (state.slice74 & state.slice200);
        state.slice39 = (state.slice79 ^ state.slice39);
        // Several fields are ORed with slice74 and then XORed with a partner. A lane where slice74
        // is 1 yields the complement of the partner, and a lane where it is 0 yields old field XOR
        // partner; for example, slice124 with slice74=1 and slice53=1 becomes 1 ^ 1 = 0.
        state.slice124 = (state.slice124 | state.slice74);
        state.slice124 = (state.slice53 ^ state.slice124);
        state.slice179 = (state.slice74 | state.slice179);
        state.slice179 = (state.slice140 ^ state.slice179);
        state.slice179 = (state.slice168 | state.slice179);
        state.slice140 = (state.slice93 ^ state.slice74);
        state.slice136 = (state.slice140 ^ state.slice136);
        state.slice140 = (state.slice74 & ~state.slice200);
        state.slice140 = (state.slice193 ^ state.slice140);
        state.slice126 = (state.slice126 | state.slice74);
        state.slice126 = (state.slice132 ^ state.slice126);
        state.slice53 = (state.slice104 | state.slice74);
        state.slice53 = (state.slice168 | state.slice53);
        state.slice174 = (state.slice74 & state.slice79);
        state.slice202 = (state.slice174 & ~state.slice90);
        state.slice178 = (state.slice74 & state.slice66);
        state.slice178 = (state.slice66 ^ state.slice178);
        state.slice180 = (state.slice178 ^ state.slice180);
        state.slice178 = (state.slice74 & ~state.slice127);
        state.slice178 = (state.slice79 ^ state.slice178);
        state.slice55 = (state.slice178 ^ state.slice55);
        state.slice55 = (state.slice112 | state.slice55);
        state.slice182 = (state.slice74 & state.slice182);
        state.slice182 = (state.slice162 ^ state.slice182);
        // Here slice74 sits under the complement, so slice169 & ~slice74 keeps slice169 only where
        // slice74 is 0, the reverse of the slice74 & x steps around it.
        state.slice178 = (state.slice169 & ~state.slice74);
        state.slice178 = (state.slice128 ^ state.slice178);
        state.slice178 = (state.slice178 & ~state.slice168);
        state.slice178 = (state.slice149 ^ state.slice178);
        state.slice178 = (state.slice92 & ~state.slice178);
        state.slice178 = (state.slice136 ^ state.slice178);
        // slice148 absorbs the seven-step slice178 chain; from the slice153 run on, slice148 gates
        // slice109, slice92, slice218 and slice209, among others.
        state.slice148 = (state.slice178 ^ state.slice148);
        // slice178 is reused right after slice148 consumed it, and two steps later holds slice74 &
        // slice66 & ~slice90.
        state.slice178 = (state.slice74 & state.slice66);
        state.slice178 = (state.slice178 & ~state.slice90);
        state.slice136 = (state.slice74 & ~state.slice66);
        state.slice136 = (state.slice79 ^ state.slice136);
        state.slice136 = (state.slice136 & ~state.slice90);
        state.slice136 = (state.slice140 ^ state.slice136);
        state.slice136 = (state.slice136 & ~state.slice112);
        state.slice136 = (state.slice39 ^ state.slice136);
        state.slice136 = (state.slice82 | state.slice136);
        state.slice39 = (state.slice74 & state.slice162);
        state.slice53 = (state.slice39 ^ state.slice53);
        state.slice53 = (state.slice92 & state.slice53);
        state.slice39 = (state.slice74 & ~state.slice200);
        state.slice39 = (state.slice175 ^ state.slice39);
        state.slice140 = (state.slice90 | state.slice39);
        state.slice178 = (state.slice39 ^ state.slice178);
        state.slice186 = (state.slice186 | state.slice74);
        state.slice186 = (state.slice123 ^ state.slice186);
        state.slice186 = (state.slice186 & ~state.slice168);
        state.slice186 = (state.slice124 ^ state.slice186);
        state.slice124 = (state.slice74 & state.slice200);
        state.slice124 = (state.slice175 ^ state.slice124);
        state.slice63 = (state.slice124 ^ state.slice63);
        state.slice63 = (state.slice112 | state.slice63);
        state.slice63 = (state.slice180 ^ state.slice63);
        state.slice63 = (state.slice63 | state.slice82);
        state.slice180 = (state.slice74 & state.slice193);
        state.slice180 = (state.slice175 ^ state.slice180);
        state.slice101 = (state.slice74 & state.slice101);
        state.slice101 = (state.slice106 ^ state.slice101);
        state.slice179 = (state.slice101 ^ state.slice179);
        state.slice101 = (state.slice74 & ~state.slice175);
        state.slice101 = (state.slice193 ^ state.slice101);
        state.slice184 = (state.slice101 ^ state.slice184);
        state.slice202 = (state.slice101 ^ state.slice202);
        state.slice202 = (state.slice202 & ~state.slice112);
        state.slice93 = (state.slice93 | state.slice74);
        state.slice93 = (state.slice106 ^ state.slice93);
        state.slice93 = (state.slice168 | state.slice93);
        state.slice93 = (state.slice126 ^ state.slice93);
        state.slice93 = (state.slice92 & state.slice93);
        state.slice93 = (state.slice179 ^ state.slice93);
        // slice87 receives the slice93 chain. slice93 is then reused as slice127 ^ (slice74 &
        // slice66), reading slice127 before the next step overwrites it.
        state.slice87 = (state.slice93 ^ state.slice87);
        state.slice93 = (state.slice74 & state.slice66);
        state.slice93 = (state.slice127 ^ state.slice93);
        state.slice127 = (state.slice90 & ~state.slice93);
        state.slice127 = (state.slice101 ^ state.slice127);
        state.slice127 = (state.slice127 & ~state.slice112);
        state.slice127 = (state.slice178 ^ state.slice127);
        state.slice127 = (state.slice82 | state.slice127);
        state.slice93 = (state.slice90 | state.slice93);
        state.slice93 = (state.slice174 ^ state.slice93);
        state.slice93 = (state.slice112 | state.slice93);
        state.slice93 = (state.slice184 ^ state.slice93);
        state.slice93 = (state.slice93 & ~state.slice82);
        state.slice184 = (state.slice74 & ~state.slice102);
        state.slice184 = (state.slice90 | state.slice184);
        state.slice184 = (state.slice180 ^ state.slice184);
        state.slice55 = (state.slice184 ^ state.slice55);
        state.slice136 = (state.slice55 ^ state.slice136);
        // slice45 is updated and tabulated against slice170: slice136 = slice45 ^ slice170,
        // slice184 and slice174 are both slice170 & ~slice45, and slice178 = slice45 ^ (slice170 &
        // slice45) reduces to slice45 & ~slice170. With slice45=1 and slice170=0 that gives
        // slice136=1, slice184=0 and slice178=1.
        state.slice45 = (state.slice136 ^ state.slice45);
        state.slice136 = (state.slice45 ^ state.slice170);
        state.slice55 = (state.slice136 & ~state.slice99);
        state.slice184 = (state.slice170 & ~state.slice45);
        state.slice180 = (state.slice184 & state.slice99);
        state.slice174 = (state.slice170 & ~state.slice45);
        state.slice178 = (state.slice170 & state.slice45);
        state.slice178 = (state.slice45 ^ state.slice178);
        state.slice55 = (state.slice178 ^ state.slice55);
        // slice55 ends as slice125 & ~(slice178 ^ (slice136 & ~slice99)), so every lane where
        // slice125 is 0 is 0 whatever slice45 and slice170 hold.
        state.slice55 = (state.slice125 & ~state.slice55);
        state.slice169 = (state.slice74 & ~state.slice169);
        state.slice169 = (state.slice162 ^ state.slice169);
        state.slice169 = (state.slice168 | state.slice169);
        state.slice169 = (state.slice182 ^ state.slice169);
        state.slice169 = (state.slice92 & ~state.slice169);
        state.slice169 = (state.slice186 ^ state.slice169);
        // slice91 is updated and selects the following run, with slice83 and slice125 as the main
        // gates. The slice176, slice215, slice94, slice214 and slice54 it reads still hold the
        // values formed from slice67, slice75 and slice99 near the top.
        state.slice91 = (state.slice169 ^ state.slice91);
        state.slice176 = (state.slice176 & state.slice91);
        state.slice176 = (state.slice189 ^ state.slice176);
        state.slice176 = (state.slice83 & ~state.slice176);
        state.slice215 = (state.slice91 | state.slice215);
        state.slice215 = (state.slice189 ^ state.slice215);
        state.slice121 = (state.slice215 ^ state.slice121);
        state.slice94 = (state.slice94 & ~state.slice91);
        state.slice94 = (state.slice183 ^ state.slice94);
        state.slice94 = (state.slice83 & state.slice94);
        state.slice215 = (state.slice216 & state.slice91);
        state.slice215 = (state.slice196 ^ state.slice215);
        state.slice176 = (state.slice215 ^ state.slice176);
        state.slice176 = (state.slice125 & ~state.slice176);
        state.slice176 = (state.slice121 ^ state.slice176);
        // slice122 receives the slice176 chain; it is next read in the slice60 run, where it gates
        // several terms.
        state.slice122 = (state.slice176 ^ state.slice122);
        state.slice176 = (state.slice91 & state.slice183);
        state.slice176 = (state.slice99 ^ state.slice176);
        state.slice223 = (state.slice91 & ~state.slice223);
        state.slice223 = (state.slice44 ^ state.slice223);
        state.slice223 = (state.slice83 & ~state.slice223);
        state.slice220 = (state.slice220 & state.slice91);
        state.slice220 = (state.slice218 ^ state.slice220);
        state.slice220 = (state.slice83 & ~state.slice220);
        state.slice220 = (state.slice176 ^ state.slice220);
        state.slice176 = (state.slice219 & state.slice91);
        state.slice176 = (state.slice221 ^ state.slice176);
        state.slice176 = (state.slice83 & state.slice176);
        state.slice221 = (state.slice91 | state.slice99);
        state.slice221 = (state.slice131 ^ state.slice221);
        state.slice218 = (state.slice91 & ~state.slice131);
        state.slice218 = (state.slice191 ^ state.slice218);
        state.slice218 = (state.slice83 & state.slice218);
        state.slice218 = (state.slice221 ^ state.slice218);
        state.slice222 = (state.slice222 & ~state.slice91);
        state.slice222 = (state.slice183 ^ state.slice222);
        state.slice216 = (state.slice91 & ~state.slice216);
        state.slice216 = (state.slice99 ^ state.slice216);
        state.slice223 = (state.slice216 ^ state.slice223);
        state.slice223 = (state.slice125 & ~state.slice223);
        state.slice223 = (state.slice218 ^ state.slice223);
        // The last step of the slice223 chain XORs in slice92, which still holds its incoming
        // value here; slice223 then pairs with slice58 and slice50 further down.
        state.slice223 = (state.slice223 ^ state.slice92);
        state.slice214 = (state.slice91 & ~state.slice214);
        state.slice214 = (state.slice131 ^ state.slice214);
        state.slice94 = (state.slice214 ^ state.slice94);
        state.slice54 = (state.slice54 & state.slice91);
        state.slice54 = (state.slice84 ^ state.slice54);
        state.slice176 = (state.slice54 ^ state.slice176);
        state.slice176 = (state.slice125 & ~state.slice176);
        state.slice176 = (state.slice220 ^ state.slice176);
        state.slice46 = (state.slice176 ^ state.slice46);
        state.slice219 = (state.slice219 & state.slice91);
        state.slice219 = (state.slice217 ^ state.slice219);
        state.slice219 = (state.slice83 & ~state.slice219);
        state.slice219 = (state.slice222 ^ state.slice219);
        state.slice219 = (state.slice125 & state.slice219);
        state.slice219 = (state.slice94 ^ state.slice219);
        // slice160 is updated here. The earlier OR and AND-NOT gates on slice160 all saw its
        // incoming value, while the slice78 and slice62 tails see this one.
        state.slice160 = (state.slice219 ^ state.slice160);
        state.slice132 = (state.slice74 & ~state.slice132);
        state.slice132 = (state.slice104 ^ state.slice132);
        state.slice132 = (state.slice132 & ~state.slice168);
        state.slice104 = (state.slice74 & ~state.slice66);
        state.slice104 = (state.slice175 ^ state.slice104);
        state.slice104 = (state.slice104 & state.slice90);
        state.slice104 = (state.slice167 ^ state.slice104);
        state.slice167 = (state.slice74 & ~state.slice200);
        state.slice167 = (state.slice161 ^ state.slice167);
        state.slice140 = (state.slice167 ^ state.slice140);
        state.slice202 = (state.slice140 ^ state.slice202);
        state.slice93 = (state.slice202 ^ state.slice93);
        // slice165 is updated; the earlier mask on slice36 used its incoming value, while the
        // slice153 run gates with this new one.
        state.slice165 = (state.slice93 ^ state.slice165);
        state.slice161 = (state.slice74 & state.slice161);
        state.slice161 = (state.slice66 ^ state.slice161);
        state.slice161 = (state.slice90 | state.slice161);
        state.slice161 = (state.slice39 ^ state.slice161);
        state.slice161 = (state.slice161 & ~state.slice112);
        state.slice161 = (state.slice104 ^ state.slice161);
        state.slice127 = (state.slice161 ^ state.slice127);
        // slice157 receives the slice127 chain; slice127 and slice161 are then reused as slice157
        // | slice69 and slice190 & ~slice157.
        state.slice157 = (state.slice127 ^ state.slice157);
        state.slice127 = (state.slice157 | state.slice69);
        state.slice161 = (state.slice190 & ~state.slice157);
        state.slice102 = (state.slice74 & ~state.slice102);
        state.slice102 = (state.slice163 ^ state.slice102);
        state.slice164 = (state.slice102 ^ state.slice164);
        state.slice164 = (state.slice112 | state.slice164);
        state.slice164 = (state.slice147 ^ state.slice164);
        state.slice63 = (state.slice164 ^ state.slice63);
        // slice97 is updated and tabulated against slice43, slice73, slice67 and slice51. Its
        // product slice97 & slice43 is formed for slice164, slice102, slice84 and slice221, and
        // all but slice84 are then XORed with a different partner.
        state.slice97 = (state.slice63 ^ state.slice97);
        state.slice63 = (state.slice97 & ~state.slice43);
        state.slice164 = (state.slice97 & state.slice43);
        state.slice164 = (state.slice73 ^ state.slice164);
        state.slice147 = (state.slice97 & state.slice173);
        state.slice102 = (state.slice97 & state.slice43);
        state.slice102 = (state.slice177 ^ state.slice102);
        state.slice163 = (state.slice67 & ~state.slice97);
        state.slice104 = (state.slice97 & ~state.slice51);
        state.slice39 = (state.slice97 & state.slice114);
        state.slice39 = (state.slice173 ^ state.slice39);
        state.slice93 = (state.slice97 & ~state.slice43);
        state.slice93 = (state.slice173 ^ state.slice93);
        state.slice202 = (state.slice97 & ~state.slice73);
        state.slice202 = (state.slice177 ^ state.slice202);
        state.slice140 = (state.slice88 ^ state.slice97);
        // slice167 is slice97 | slice67, so slice175 = slice167 & ~slice67 is slice97 & ~slice67:
        // with slice97=1 and slice67=1 the lane gives 0, and with slice67=0 it gives slice97.
        state.slice167 = (state.slice97 | state.slice67);
        state.slice175 = (state.slice167 & ~state.slice67);
        state.slice219 = (state.slice51 | state.slice167);
        state.slice94 = (state.slice167 & ~state.slice51);
        // slice222 is slice97 & slice67, so slice217 = slice67 & ~slice222 reduces to slice67 &
        // ~slice97.
        state.slice222 = (state.slice97 & state.slice67);
        state.slice217 = (state.slice67 & ~state.slice222);
        state.slice176 = (state.slice217 & ~state.slice51);
        state.slice220 = (state.slice51 | state.slice217);
        state.slice54 = (state.slice177 ^ state.slice97);
        state.slice84 = (state.slice97 & state.slice43);
        state.slice214 = (state.slice97 ^ state.slice67);
        state.slice131 = (state.slice97 & ~state.slice173);
        state.slice131 = (state.slice43 ^ state.slice131);
        state.slice88 = (state.slice97 & ~state.slice88);
        state.slice88 = (state.slice73 ^ state.slice88);
        state.slice218 = (state.slice97 & state.slice114);
        state.slice218 = (state.slice43 ^ state.slice218);
        state.slice216 = (state.slice97 & ~state.slice67);
        state.slice216 = (state.slice216 & ~state.slice51);
        state.slice183 = (state.slice97 & state.slice201);
        state.slice183 = (state.slice173 ^ state.slice183);
        state.slice221 = (state.slice97 & state.slice43);
        state.slice221 = (state.slice173 ^ state.slice221);
        // slice173 is rebuilt from slice74 and slice66 only after slice147, slice39, slice93,
        // slice131, slice183 and slice221 have read its slice43 & slice73 value.
        state.slice173 = (state.slice74 & ~state.slice66);
        state.slice173 = (state.slice149 ^ state.slice173);
        state.slice132 = (state.slice173 ^ state.slice132);
        state.slice53 = (state.slice132 ^ state.slice53);
        // slice65 is updated and becomes the next selector, with slice89 and slice81 as gates.
        // AND-NOT with slice89 forces lanes to 0 where slice89 is set, whereas the OR form on
        // slice202 forces them to 1.
        state.slice65 = (state.slice53 ^ state.slice65);
        state.slice53 = (state.slice65 & ~state.slice43);
        state.slice53 = (state.slice164 ^ state.slice53);
        state.slice218 = (state.slice218 & ~state.slice65);
        state.slice218 = (state.slice54 ^ state.slice218);
        state.slice54 = (state.slice147 & ~state.slice65);
        state.slice54 = (state.slice73 ^ state.slice54);
        state.slice54 = (state.slice54 & ~state.slice89);
        state.slice183 = (state.slice183 & ~state.slice65);
        state.slice183 = (state.slice84 ^ state.slice183);
        state.slice177 = (state.slice177 | state.slice65);
        state.slice177 = (state.slice102 ^ state.slice177);
        state.slice177 = (state.slice177 & ~state.slice89);
        state.slice102 = (state.slice221 & ~state.slice65);
        state.slice102 = (state.slice114 ^ state.slice102);
        state.slice102 = (state.slice102 & ~state.slice89);
        state.slice114 = (state.slice201 & ~state.slice65);
        state.slice114 = (state.slice221 ^ state.slice114);
        state.slice114 = (state.slice114 & ~state.slice89);
        state.slice114 = (state.slice183 ^ state.slice114);
        state.slice114 = (state.slice81 & ~state.slice114);
        state.slice183 = (state.slice65 & ~state.slice43);
        state.slice183 = (state.slice201 ^ state.slice183);
        state.slice201 = (state.slice39 & ~state.slice65);
        state.slice201 = (state.slice88 ^ state.slice201);
        state.slice102 = (state.slice201 ^ state.slice102);
        state.slice102 = (state.slice81 & ~state.slice102);
        state.slice201 = (state.slice57 & ~state.slice65);
        state.slice88 = (state.slice65 | state.slice140);
        state.slice88 = (state.slice88 & ~state.slice89);
        state.slice202 = (state.slice202 | state.slice65);
        state.slice202 = (state.slice93 ^ state.slice202);
        state.slice202 = (state.slice89 | state.slice202);
        state.slice202 = (state.slice53 ^ state.slice202);
        state.slice114 = (state.slice202 ^ state.slice114);
        // slice38 receives slice202 ^ slice114; slice114 is then reused for a new chain that
        // starts from slice65 & slice63.
        state.slice38 = (state.slice114 ^ state.slice38);
        state.slice114 = (state.slice65 & state.slice63);
        state.slice114 = (state.slice114 & ~state.slice89);
        state.slice114 = (state.slice183 ^ state.slice114);
        state.slice114 = (state.slice81 & ~state.slice114);
        state.slice183 = (state.slice131 & ~state.slice65);
        state.slice183 = (state.slice164 ^ state.slice183);
        state.slice88 = (state.slice183 ^ state.slice88);
        state.slice102 = (state.slice88 ^ state.slice102);
        // slice195 is updated from slice88 ^ slice102 and later partners slice68 and slice112 in
        // their tabulations.
        state.slice195 = (state.slice102 ^ state.slice195);
        state.slice147 = (state.slice65 & ~state.slice147);
        state.slice147 = (state.slice131 ^ state.slice147);
        state.slice54 = (state.slice147 ^ state.slice54);
        state.slice140 = (state.slice65 & ~state.slice140);
        state.slice140 = (state.slice164 ^ state.slice140);
        state.slice177 = (state.slice140 ^ state.slice177);
        state.slice177 = (state.slice81 & ~state.slice177);
        state.slice177 = (state.slice54 ^ state.slice177);
        // slice40 receives the slice177 chain; it is later tabulated against slice86 and then
        // against slice62.
        state.slice40 = (state.slice177 ^ state.slice40);
        state.slice63 = (state.slice65 & state.slice63);
        state.slice63 = (state.slice39 ^ state.slice63);
        state.slice63 = (state.slice89 | state.slice63);
        state.slice63 = (state.slice218 ^ state.slice63);
        state.slice114 = (state.slice63 ^ state.slice114);
        // slice58 is updated and tabulated against slice223: slice114 = slice223 | slice58,
        // slice63 = their XOR, slice218 = slice223 & ~slice58, slice177 = slice58 & ~slice223, and
        // both slice54 and slice140 come out as slice58 & slice223. slice39 = slice218 | slice58
        // equals slice114. With slice58=1 and slice223=0: slice114=1, slice63=1, slice218=0,
        // slice177=1, slice54=0, slice140=0.
        state.slice58 = (state.slice114 ^ state.slice58);
        state.slice114 = (state.slice223 | state.slice58);
        state.slice63 = (state.slice223 ^ state.slice58);
        state.slice218 = (state.slice223 & ~state.slice58);
        state.slice39 = (state.slice218 | state.slice58);
        state.slice177 = (state.slice58 & ~state.slice223);
        state.slice54 = (state.slice58 & ~state.slice177);
        state.slice140 = (state.slice58 & state.slice223);
        // Reads slice36 as masked by slice165 near the top and folds it through slice107, slice150
        // and slice138 into slice80.
        state.slice107 = (state.slice36 ^ state.slice107);
        state.slice150 = (state.slice107 ^ state.slice150);
        state.slice150 = (state.slice153 & ~state.slice150);
        state.slice150 = (state.slice130 ^ state.slice150);
        state.slice138 = (state.slice150 ^ state.slice138);
        state.slice80 = (state.slice138 ^ state.slice80);
        // slice150 and slice138 are both set to (slice80 & ~slice168) & ~slice158 here and diverge
        // in later steps.
        state.slice138 = (state.slice80 & ~state.slice168);
        state.slice150 = (state.slice138 & ~state.slice158);
        state.slice138 = (state.slice138 & ~state.slice158);
        // slice130 is slice168 | slice80, and slice107 = slice130 ^ (slice158 | slice130) reduces
        // to slice158 & ~slice130: with slice158=1 and slice130=0 the lane is 1, and any lane with
        // slice130=1 is 0.
        state.slice130 = (state.slice168 | state.slice80);
        state.slice107 = (state.slice158 | state.slice130);
        state.slice107 = (state.slice130 ^ state.slice107);
        state.slice118 = (state.slice107 ^ state.slice118);
        state.slice118 = (state.slice72 | state.slice118);
        state.slice107 = (state.slice130 & ~state.slice168);
        state.slice107 = (state.slice158 | state.slice107);
        state.slice138 = (state.slice130 ^ state.slice138);
        state.slice138 = (state.slice92 & ~state.slice138);
        state.slice138 = (state.slice168 ^ state.slice138);
        state.slice198 = (state.slice138 ^ state.slice198);
        // ORing with slice144 forces lanes to 1 where slice144 is set, while the AND-NOT form
        // applied to slice118 and slice131 forces them to 0.
        state.slice198 = (state.slice144 | state.slice198);
        state.slice138 = (state.slice168 & ~state.slice80);
        state.slice135 = (state.slice138 ^ state.slice135);
        state.slice135 = (state.slice92 & state.slice135);
        state.slice118 = (state.slice135 ^ state.slice118);
        state.slice118 = (state.slice118 & ~state.slice144);
        state.slice135 = (state.slice138 & ~state.slice158);
        state.slice135 = (state.slice135 & ~state.slice92);
        state.slice135 = (state.slice72 | state.slice135);
        state.slice138 = (state.slice138 & ~state.slice158);
        state.slice138 = (state.slice130 ^ state.slice138);
        state.slice137 = (state.slice138 ^ state.slice137);
        state.slice137 = (state.slice72 | state.slice137);
        state.slice138 = (state.slice80 ^ state.slice168);
        state.slice36 = (state.slice158 | state.slice138);
        state.slice36 = (state.slice130 ^ state.slice36);
        state.slice164 = (state.slice92 & ~state.slice36);
        state.slice150 = (state.slice138 ^ state.slice150);
        state.slice150 = (state.slice92 | state.slice150);
        state.slice147 = (state.slice80 & state.slice168);
        state.slice108 = (state.slice147 ^ state.slice108);
        state.slice108 = (state.slice72 | state.slice108);
        state.slice131 = (state.slice147 & ~state.slice158);
        state.slice131 = (state.slice130 ^ state.slice131);
        state.slice131 = (state.slice72 | state.slice131);
        state.slice102 = (state.slice158 | state.slice147);
        state.slice102 = (state.slice147 ^ state.slice102);
        state.slice199 = (state.slice102 ^ state.slice199);
        state.slice199 = (state.slice72 | state.slice199);
        state.slice102 = (state.slice147 & state.slice92);
        state.slice88 = (state.slice158 | state.slice147);
        state.slice88 = (state.slice138 ^ state.slice88);
        state.slice102 = (state.slice88 ^ state.slice102);
        state.slice135 = (state.slice102 ^ state.slice135);
        state.slice102 = (state.slice168 & ~state.slice147);
        state.slice88 = (state.slice158 | state.slice102);
        state.slice88 = (state.slice92 & ~state.slice88);
        state.slice183 = (state.slice158 | state.slice102);
        state.slice183 = (state.slice130 ^ state.slice183);
        state.slice88 = (state.slice183 ^ state.slice88);
        state.slice131 = (state.slice88 ^ state.slice131);
        state.slice131 = (state.slice131 & ~state.slice144);
        state.slice107 = (state.slice102 ^ state.slice107);
        state.slice192 = (state.slice107 ^ state.slice192);
        state.slice108 = (state.slice192 ^ state.slice108);
        state.slice198 = (state.slice108 ^ state.slice198);
        // slice59 receives the slice198 chain and selects the next run, tabulated against slice97,
        // slice167, slice222 and slice214, with slice43 and slice75 as gates.
        state.slice59 = (state.slice198 ^ state.slice59);
        // slice175 still holds slice97 & ~slice67 from the slice97 run, so slice198 becomes
        // (slice97 & ~slice67) ^ slice59.
        state.slice198 = (state.slice175 ^ state.slice59);
        state.slice108 = (state.slice51 | state.slice198);
        // slice198 ^ (slice198 & slice51) is slice198 & ~slice51, so the following slice43 &
        // ~slice192 keeps slice43 only where that product is 0.
        state.slice192 = (state.slice198 & state.slice51);
        state.slice192 = (state.slice198 ^ state.slice192);
        state.slice192 = (state.slice43 & ~state.slice192);
        state.slice198 = (state.slice59 & ~state.slice222);
        state.slice198 = (state.slice167 ^ state.slice198);
        state.slice104 = (state.slice198 ^ state.slice104);
        state.slice104 = (state.slice43 & ~state.slice104);
        state.slice102 = (state.slice59 & state.slice214);
        state.slice102 = (state.slice167 ^ state.slice102);
        state.slice102 = (state.slice51 | state.slice102);
        state.slice88 = (state.slice59 & ~state.slice167);
        state.slice88 = (state.slice163 ^ state.slice88);
        state.slice108 = (state.slice88 ^ state.slice108);
        state.slice108 = (state.slice43 & ~state.slice108);
        state.slice88 = (state.slice59 & state.slice97);
        state.slice102 = (state.slice88 ^ state.slice102);
        state.slice108 = (state.slice102 ^ state.slice108);
        state.slice108 = (state.slice75 & state.slice108);
        state.slice102 = (state.slice59 & ~state.slice222);
        state.slice102 = (state.slice163 ^ state.slice102);
        state.slice216 = (state.slice102 ^ state.slice216);
        state.slice104 = (state.slice216 ^ state.slice104);
        state.slice104 = (state.slice75 & state.slice104);
        state.slice216 = (state.slice59 & state.slice97);
        state.slice216 = (state.slice67 ^ state.slice216);
        state.slice176 = (state.slice216 ^ state.slice176);
        state.slice176 = (state.slice43 & state.slice176);
        state.slice216 = (state.slice59 & ~state.slice167);
        state.slice216 = (state.slice175 ^ state.slice216);
        state.slice176 = (state.slice216 ^ state.slice176);
        state.slice176 = (state.slice75 & ~state.slice176);
        state.slice214 = (state.slice59 & ~state.slice214);
        state.slice214 = (state.slice222 ^ state.slice214);
        state.slice94 = (state.slice214 ^ state.slice94);
        state.slice214 = (state.slice59 & state.slice167);
        state.slice214 = (state.slice217 ^ state.slice214);
        state.slice220 = (state.slice214 ^ state.slice220);
        state.slice220 = (state.slice43 & state.slice220);
        // slice119 has held slice51 | slice67 since the top of the method and only now absorbs
        // slice214; the result feeds slice117 and then slice176.
        state.slice119 = (state.slice214 ^ state.slice119);
        state.slice117 = (state.slice119 ^ state.slice117);
        state.slice176 = (state.slice117 ^ state.slice176);
        // The last step of slice176 XORs in slice158, which still holds its incoming value;
        // slice158 is reassigned only in the slice80 tail.
        state.slice176 = (state.slice176 ^ state.slice158);
        state.slice117 = (state.slice59 & state.slice97);
        state.slice117 = (state.slice97 ^ state.slice117);
        state.slice117 = (state.slice117 & state.slice51);
        state.slice117 = (state.slice43 & ~state.slice117);
        state.slice117 = (state.slice94 ^ state.slice117);
        state.slice94 = (state.slice59 & ~state.slice167);
        state.slice94 = (state.slice167 ^ state.slice94);
        state.slice219 = (state.slice94 ^ state.slice219);
        state.slice219 = (state.slice43 & state.slice219);
        state.slice219 = (state.slice75 & ~state.slice219);
        state.slice219 = (state.slice117 ^ state.slice219);
        // slice68 is updated and tabulated against slice195: slice219, slice117 and slice94 all
        // become slice68 & ~slice195, slice167 becomes slice195 & ~slice68 via (slice195 |
        // slice68) ^ slice68, and slice119 becomes slice195 | slice68. With slice68=1 and
        // slice195=0 the first three are 1, slice167 is 0 and slice119 is 1.
        state.slice68 = (state.slice219 ^ state.slice68);
        state.slice219 = (state.slice68 & ~state.slice195);
        state.slice117 = (state.slice68 & ~state.slice195);
        state.slice94 = (state.slice68 & ~state.slice195);
        state.slice167 = (state.slice195 | state.slice68);
        state.slice167 = (state.slice68 ^ state.slice167);
        state.slice119 = (state.slice195 | state.slice68);
        state.slice214 = (state.slice59 & ~state.slice97);
        state.slice214 = (state.slice175 ^ state.slice214);
        state.slice175 = (state.slice214 ^ state.slice51);
        state.slice220 = (state.slice175 ^ state.slice220);
        state.slice104 = (state.slice220 ^ state.slice104);
        // slice86 is updated and tabulated against slice40. slice220 and slice222 (slice40 &
        // ~(slice40 & ~slice86)) both come out as slice86 & slice40, and slice104 and slice102
        // (slice40 | (slice86 & ~slice40)) both as slice40 | slice86.
        state.slice86 = (state.slice104 ^ state.slice86);
        state.slice104 = (state.slice40 | state.slice86);
        state.slice220 = (state.slice86 & state.slice40);
        state.slice175 = (state.slice86 ^ state.slice40);
        state.slice217 = (state.slice40 & ~state.slice86);
        state.slice222 = (state.slice40 & ~state.slice217);
        state.slice216 = (state.slice86 & ~state.slice40);
        state.slice102 = (state.slice40 | state.slice216);
        state.slice214 = (state.slice51 | state.slice214);
        state.slice214 = (state.slice198 ^ state.slice214);
        state.slice192 = (state.slice214 ^ state.slice192);
        state.slice108 = (state.slice192 ^ state.slice108);
        // slice90 is updated here; every earlier use of slice90 as a gate in the slice74 run saw
        // its incoming value.
        state.slice90 = (state.slice108 ^ state.slice90);
        // slice92 is read here and for slice147 while it still holds its incoming value; both
        // reads must stay ahead of its reassignment to slice199 & ~slice197 a few steps on.
        state.slice107 = (state.slice92 | state.slice107);
        state.slice107 = (state.slice36 ^ state.slice107);
        state.slice107 = (state.slice107 & ~state.slice72);
        state.slice147 = (state.slice92 | state.slice147);
        state.slice199 = (state.slice147 ^ state.slice199);
        state.slice199 = (state.slice144 | state.slice199);
        state.slice199 = (state.slice135 ^ state.slice199);
        // slice153 is updated and tabulated against slice170: slice199 = slice153 & ~slice170,
        // slice194 later becomes slice170 & ~slice153, slice166 = slice170 | slice153, slice93 =
        // both set, and slice212 = their XOR. slice47, slice197, slice77, slice165 and slice148
        // gate these terms.
        state.slice153 = (state.slice199 ^ state.slice153);
        state.slice199 = (state.slice153 & ~state.slice170);
        state.slice135 = (state.slice199 & ~state.slice47);
        state.slice135 = (state.slice153 ^ state.slice135);
        state.slice147 = (state.slice197 | state.slice135);
        state.slice147 = (state.slice153 ^ state.slice147);
        state.slice147 = (state.slice77 | state.slice147);
        // slice92 and slice36 both take slice199 & ~slice197 here; slice36 is then XORed with
        // slice88 and OR-gated by slice77, while slice92 is rebuilt from slice218.
        state.slice92 = (state.slice199 & ~state.slice197);
        state.slice36 = (state.slice199 & ~state.slice197);
        state.slice194 = (state.slice153 & ~state.slice194);
        state.slice194 = (state.slice37 ^ state.slice194);
        // slice37 = slice165 & slice194 reads slice194 before it is reassigned to slice170 &
        // ~slice153.
        state.slice37 = (state.slice165 & state.slice194);
        state.slice108 = (state.slice153 | state.slice103);
        state.slice108 = (state.slice108 & ~state.slice165);
        state.slice108 = (state.slice194 ^ state.slice108);
        state.slice194 = (state.slice170 & ~state.slice153);
        state.slice192 = (state.slice194 & ~state.slice47);
        state.slice214 = (state.slice192 & ~state.slice197);
        state.slice192 = (state.slice197 | state.slice192);
        state.slice166 = (state.slice153 | state.slice166);
        state.slice166 = (state.slice100 ^ state.slice166);
        state.slice37 = (state.slice166 ^ state.slice37);
        state.slice166 = (state.slice170 | state.slice153);
        state.slice198 = (state.slice47 | state.slice166);
        state.slice163 = (state.slice197 | state.slice166);
        state.slice163 = (state.slice166 ^ state.slice163);
        state.slice88 = (state.slice166 & ~state.slice47);
        state.slice88 = (state.slice170 ^ state.slice88);
        state.slice36 = (state.slice88 ^ state.slice36);
        state.slice36 = (state.slice77 | state.slice36);
        state.slice88 = (state.slice166 & ~state.slice47);
        state.slice183 = (state.slice166 & ~state.slice47);
        state.slice130 = (state.slice166 & ~state.slice153);
        state.slice202 = (state.slice47 | state.slice130);
        state.slice202 = (state.slice199 ^ state.slice202);
        state.slice53 = (state.slice166 & ~state.slice47);
        state.slice53 = (state.slice197 | state.slice53);
        state.slice204 = (state.slice153 & state.slice204);
        state.slice204 = (state.slice165 & ~state.slice204);
        state.slice93 = (state.slice170 & state.slice153);
        state.slice221 = (state.slice93 & ~state.slice47);
        state.slice221 = (state.slice153 ^ state.slice221);
        state.slice84 = (state.slice197 | state.slice221);
        state.slice221 = (state.slice221 & state.slice197);
        state.slice221 = (state.slice153 ^ state.slice221);
        state.slice221 = (state.slice77 | state.slice221);
        state.slice132 = (state.slice153 & ~state.slice93);
        state.slice173 = (state.slice47 | state.slice132);
        state.slice173 = (state.slice166 ^ state.slice173);
        state.slice192 = (state.slice173 ^ state.slice192);
        state.slice147 = (state.slice192 ^ state.slice147);
        state.slice183 = (state.slice132 ^ state.slice183);
        state.slice109 = (state.slice183 ^ state.slice109);
        state.slice109 = (state.slice109 & ~state.slice77);
        state.slice109 = (state.slice163 ^ state.slice109);
        state.slice109 = (state.slice148 & ~state.slice109);
        state.slice214 = (state.slice93 ^ state.slice214);
        state.slice163 = (state.slice93 & ~state.slice47);
        state.slice163 = (state.slice194 ^ state.slice163);
        state.slice194 = (state.slice47 | state.slice153);
        state.slice194 = (state.slice166 ^ state.slice194);
        state.slice194 = (state.slice197 & ~state.slice194);
        state.slice194 = (state.slice153 ^ state.slice194);
        state.slice194 = (state.slice194 & ~state.slice77);
        state.slice42 = (state.slice42 & ~state.slice153);
        state.slice110 = (state.slice153 & state.slice110);
        state.slice110 = (state.slice134 ^ state.slice110);
        state.slice110 = (state.slice165 & state.slice110);
        state.slice110 = (state.slice212 ^ state.slice110);
        state.slice110 = (state.slice197 | state.slice110);
        state.slice110 = (state.slice37 ^ state.slice110);
        // slice78 is updated again. The selector run near the top used its earlier value, and from
        // here slice78 gates slice110, slice37 and most terms of the slice62 tail.
        state.slice78 = (state.slice110 ^ state.slice78);
        state.slice110 = (state.slice78 & ~state.slice222);
        state.slice110 = (state.slice86 ^ state.slice110);
        state.slice110 = (state.slice160 | state.slice110);
        state.slice37 = (state.slice78 & ~state.slice216);
        state.slice212 = (state.slice170 ^ state.slice153);
        state.slice134 = (state.slice212 & ~state.slice47);
        state.slice134 = (state.slice93 ^ state.slice134);
        state.slice84 = (state.slice134 ^ state.slice84);
        state.slice221 = (state.slice84 ^ state.slice221);
        state.slice198 = (state.slice212 ^ state.slice198);
        state.slice53 = (state.slice198 ^ state.slice53);
        state.slice36 = (state.slice53 ^ state.slice36);
        state.slice109 = (state.slice36 ^ state.slice109);
        // slice50 is updated and tabulated against slice223, slice58 and their products. slice109
        // = slice223 ^ (slice50 & slice223) reduces to slice223 & ~slice50, and slice84 = slice223
        // ^ (slice50 & ~slice223) reduces to slice223 | slice50; with slice50=1 and slice223=0,
        // slice109 is 0 and slice84 is 1.
        state.slice50 = (state.slice109 ^ state.slice50);
        state.slice109 = (state.slice50 & state.slice223);
        state.slice109 = (state.slice223 ^ state.slice109);
        state.slice36 = (state.slice114 ^ state.slice50);
        state.slice53 = (state.slice50 & state.slice223);
        state.slice53 = (state.slice58 ^ state.slice53);
        state.slice198 = (state.slice50 & state.slice177);
        state.slice84 = (state.slice50 & ~state.slice223);
        state.slice84 = (state.slice223 ^ state.slice84);
        state.slice134 = (state.slice50 & state.slice58);
        state.slice134 = (state.slice177 ^ state.slice134);
        state.slice93 = (state.slice50 & state.slice218);
        state.slice93 = (state.slice39 ^ state.slice93);
        state.slice39 = (state.slice50 & state.slice39);
        state.slice39 = (state.slice140 ^ state.slice39);
        state.slice166 = (state.slice50 & ~state.slice63);
        state.slice166 = (state.slice177 ^ state.slice166);
        state.slice183 = (state.slice50 & ~state.slice223);
        state.slice183 = (state.slice58 ^ state.slice183);
        state.slice132 = (state.slice50 & ~state.slice223);
        state.slice132 = (state.slice218 ^ state.slice132);
        state.slice192 = (state.slice50 & state.slice63);
        state.slice192 = (state.slice63 ^ state.slice192);
        state.slice173 = (state.slice50 & ~state.slice114);
        state.slice173 = (state.slice140 ^ state.slice173);
        state.slice140 = (state.slice50 & state.slice223);
        state.slice140 = (state.slice218 ^ state.slice140);
        state.slice218 = (state.slice212 & ~state.slice47);
        state.slice218 = (state.slice199 ^ state.slice218);
        state.slice92 = (state.slice218 ^ state.slice92);
        state.slice92 = (state.slice92 & ~state.slice77);
        state.slice92 = (state.slice148 & ~state.slice92);
        state.slice218 = (state.slice197 | state.slice212);
        state.slice218 = (state.slice135 ^ state.slice218);
        state.slice218 = (state.slice218 & ~state.slice77);
        state.slice218 = (state.slice214 ^ state.slice218);
        state.slice218 = (state.slice148 & state.slice218);
        state.slice218 = (state.slice147 ^ state.slice218);
        state.slice141 = (state.slice218 ^ state.slice141);
        state.slice88 = (state.slice212 ^ state.slice88);
        state.slice88 = (state.slice197 | state.slice88);
        state.slice88 = (state.slice202 ^ state.slice88);
        state.slice194 = (state.slice88 ^ state.slice194);
        state.slice92 = (state.slice194 ^ state.slice92);
        // slice72 is updated here; its earlier uses as an OR or AND-NOT gate in the slice80 run
        // saw the incoming value.
        state.slice72 = (state.slice92 ^ state.slice72);
        state.slice208 = (state.slice208 & ~state.slice153);
        state.slice129 = (state.slice153 & state.slice129);
        state.slice129 = (state.slice165 & state.slice129);
        state.slice155 = (state.slice153 & ~state.slice155);
        state.slice155 = (state.slice213 ^ state.slice155);
        state.slice155 = (state.slice165 & state.slice155);
        state.slice155 = (state.slice42 ^ state.slice155);
        state.slice155 = (state.slice197 | state.slice155);
        state.slice209 = (state.slice153 & state.slice209);
        state.slice209 = (state.slice133 ^ state.slice209);
        state.slice209 = (state.slice165 & state.slice209);
        state.slice209 = (state.slice208 ^ state.slice209);
        state.slice209 = (state.slice197 | state.slice209);
        state.slice209 = (state.slice108 ^ state.slice209);
        // slice74 receives the slice209 chain, replacing the value that selected the slice74 run.
        state.slice74 = (state.slice209 ^ state.slice74);
        state.slice209 = (state.slice197 | state.slice153);
        state.slice209 = (state.slice163 ^ state.slice209);
        state.slice209 = (state.slice77 | state.slice209);
        state.slice210 = (state.slice153 & ~state.slice210);
        state.slice210 = (state.slice96 ^ state.slice210);
        state.slice96 = (state.slice47 | state.slice153);
        state.slice96 = (state.slice197 | state.slice96);
        state.slice96 = (state.slice130 ^ state.slice96);
        state.slice209 = (state.slice96 ^ state.slice209);
        state.slice209 = (state.slice148 & ~state.slice209);
        state.slice209 = (state.slice221 ^ state.slice209);
        // slice112 is updated and tabulated against slice68 and slice195. slice221 becomes
        // slice195 | slice68 | slice112, and slice209 becomes slice112 ^ that, which is (slice195
        // | slice68) & ~slice112. With slice112=0 and slice68=1, both are 1.
        state.slice112 = (state.slice209 ^ state.slice112);
        state.slice209 = (state.slice68 | state.slice112);
        state.slice221 = (state.slice195 | state.slice209);
        state.slice209 = (state.slice195 | state.slice209);
        state.slice209 = (state.slice112 ^ state.slice209);
        state.slice96 = (state.slice112 ^ state.slice68);
        state.slice130 = (state.slice195 | state.slice96);
        state.slice163 = (state.slice96 & ~state.slice195);
        state.slice108 = (state.slice96 ^ state.slice195);
        // slice208 is slice68 & ~slice112, so slice68 & ~slice208 is slice68 & slice112; slice133
        // then becomes (slice195 | (slice68 & slice112)) ^ slice208.
        state.slice208 = (state.slice68 & ~state.slice112);
        state.slice133 = (state.slice68 & ~state.slice208);
        state.slice133 = (state.slice195 | state.slice133);
        state.slice133 = (state.slice208 ^ state.slice133);
        state.slice219 = (state.slice208 ^ state.slice219);
        state.slice163 = (state.slice208 ^ state.slice163);
        state.slice42 = (state.slice112 & state.slice68);
        state.slice42 = (state.slice42 ^ state.slice195);
        state.slice213 = (state.slice112 & ~state.slice68);
        state.slice92 = (state.slice68 | state.slice213);
        state.slice130 = (state.slice92 ^ state.slice130);
        state.slice92 = (state.slice92 & ~state.slice195);
        state.slice92 = (state.slice112 ^ state.slice92);
        state.slice194 = (state.slice195 | state.slice213);
        state.slice194 = (state.slice96 ^ state.slice194);
        state.slice96 = (state.slice213 & ~state.slice195);
        state.slice94 = (state.slice213 ^ state.slice94);
        state.slice207 = (state.slice153 & ~state.slice207);
        state.slice207 = (state.slice190 ^ state.slice207);
        state.slice207 = (state.slice165 & ~state.slice207);
        state.slice207 = (state.slice210 ^ state.slice207);
        state.slice155 = (state.slice207 ^ state.slice155);
        // slice60 is updated and selects the next run, with slice122 as the gate; slice209 is
        // masked by it while still holding (slice195 | slice68) & ~slice112.
        state.slice60 = (state.slice155 ^ state.slice60);
        state.slice209 = (state.slice209 & ~state.slice60);
        state.slice209 = (state.slice108 ^ state.slice209);
        state.slice155 = (state.slice167 & state.slice60);
        state.slice155 = (state.slice119 ^ state.slice155);
        state.slice155 = (state.slice122 & ~state.slice155);
        state.slice92 = (state.slice60 | state.slice92);
        state.slice117 = (state.slice60 & ~state.slice117);
        state.slice117 = (state.slice130 ^ state.slice117);
        state.slice167 = (state.slice167 & state.slice60);
        state.slice167 = (state.slice221 ^ state.slice167);
        state.slice155 = (state.slice167 ^ state.slice155);
        state.slice167 = (state.slice208 & ~state.slice60);
        state.slice167 = (state.slice208 ^ state.slice167);
        state.slice167 = (state.slice122 & ~state.slice167);
        state.slice167 = (state.slice117 ^ state.slice167);
        state.slice194 = (state.slice60 & ~state.slice194);
        state.slice194 = (state.slice108 ^ state.slice194);
        state.slice119 = (state.slice60 & ~state.slice119);
        state.slice119 = (state.slice163 ^ state.slice119);
        state.slice119 = (state.slice122 & ~state.slice119);
        state.slice119 = (state.slice92 ^ state.slice119);
        state.slice208 = (state.slice60 & ~state.slice208);
        state.slice208 = (state.slice112 ^ state.slice208);
        state.slice208 = (state.slice122 & ~state.slice208);
        state.slice208 = (state.slice209 ^ state.slice208);
        // slice133 still carries its slice195, slice68 and slice112 value from above, and XOR with
        // slice60 flips it in every lane where slice60 is 1.
        state.slice133 = (state.slice133 ^ state.slice60);
        state.slice209 = (state.slice60 & ~state.slice42);
        state.slice209 = (state.slice112 ^ state.slice209);
        state.slice209 = (state.slice209 & state.slice122);
        state.slice209 = (state.slice133 ^ state.slice209);
        state.slice42 = (state.slice60 | state.slice42);
        state.slice42 = (state.slice108 ^ state.slice42);
        state.slice42 = (state.slice122 & ~state.slice42);
        state.slice108 = (state.slice68 | state.slice60);
        state.slice94 = (state.slice94 & state.slice60);
        state.slice94 = (state.slice219 ^ state.slice94);
        state.slice94 = (state.slice122 & ~state.slice94);
        state.slice94 = (state.slice194 ^ state.slice94);
        state.slice194 = (state.slice60 & ~state.slice68);
        state.slice96 = (state.slice96 & state.slice60);
        state.slice96 = (state.slice68 ^ state.slice96);
        state.slice42 = (state.slice96 ^ state.slice42);
        state.slice96 = (state.slice60 & ~state.slice68);
        state.slice211 = (state.slice153 & state.slice211);
        state.slice211 = (state.slice172 ^ state.slice211);
        // slice129 combines its gated value from the slice153 run with slice211 and slice204; its
        // final XOR reads slice80 before slice80 is reassigned below.
        state.slice129 = (state.slice211 ^ state.slice129);
        state.slice129 = (state.slice129 & ~state.slice197);
        state.slice100 = (state.slice153 & ~state.slice100);
        state.slice100 = (state.slice203 ^ state.slice100);
        state.slice204 = (state.slice100 ^ state.slice204);
        state.slice129 = (state.slice204 ^ state.slice129);
        state.slice129 = (state.slice129 ^ state.slice80);
        // slice158 is reassigned only now, after the slice80 run and the slice176 chain have read
        // its incoming value; slice80 here still holds its value from the slice138 chain.
        state.slice158 = (state.slice80 & ~state.slice158);
        state.slice158 = (state.slice138 ^ state.slice158);
        state.slice150 = (state.slice158 ^ state.slice150);
        state.slice107 = (state.slice150 ^ state.slice107);
        state.slice131 = (state.slice107 ^ state.slice131);
        // slice151 is updated and tabulated against slice45 and slice170, with slice99, slice125
        // and slice148 as gates.
        state.slice151 = (state.slice131 ^ state.slice151);
        state.slice131 = (state.slice45 & ~state.slice151);
        state.slice107 = (state.slice170 & state.slice131);
        state.slice150 = (state.slice151 & state.slice45);
        state.slice138 = (state.slice170 & state.slice150);
        state.slice138 = (state.slice131 ^ state.slice138);
        state.slice138 = (state.slice99 | state.slice138);
        state.slice131 = (state.slice45 | state.slice151);
        state.slice131 = (state.slice170 & ~state.slice131);
        state.slice131 = (state.slice131 & state.slice99);
        state.slice131 = (state.slice136 ^ state.slice131);
        state.slice136 = (state.slice151 & ~state.slice45);
        // slice80 is reused only after slice129 and slice158 have read its earlier value.
        state.slice80 = (state.slice170 & state.slice136);
        state.slice80 = (state.slice136 ^ state.slice80);
        state.slice80 = (state.slice80 & state.slice99);
        state.slice107 = (state.slice136 ^ state.slice107);
        state.slice204 = (state.slice99 | state.slice107);
        state.slice107 = (state.slice107 & state.slice99);
        state.slice136 = (state.slice45 | state.slice136);
        state.slice100 = (state.slice170 & state.slice136);
        state.slice100 = (state.slice150 ^ state.slice100);
        state.slice107 = (state.slice100 ^ state.slice107);
        state.slice136 = (state.slice136 ^ state.slice170);
        state.slice136 = (state.slice99 & state.slice136);
        state.slice136 = (state.slice178 ^ state.slice136);
        state.slice136 = (state.slice125 & ~state.slice136);
        state.slice178 = (state.slice151 & ~state.slice99);
        state.slice178 = (state.slice184 ^ state.slice178);
        state.slice178 = (state.slice125 & ~state.slice178);
        state.slice178 = (state.slice107 ^ state.slice178);
        state.slice178 = (state.slice178 & ~state.slice148);
        state.slice107 = (state.slice151 ^ state.slice45);
        state.slice180 = (state.slice107 ^ state.slice180);
        state.slice180 = (state.slice125 & state.slice180);
        state.slice180 = (state.slice131 ^ state.slice180);
        state.slice131 = (state.slice170 & ~state.slice107);
        state.slice131 = (state.slice45 ^ state.slice131);
        state.slice184 = (state.slice99 | state.slice131);
        state.slice131 = (state.slice99 | state.slice131);
        state.slice100 = (state.slice170 & ~state.slice107);
        state.slice100 = (state.slice151 ^ state.slice100);
        state.slice131 = (state.slice100 ^ state.slice131);
        state.slice131 = (state.slice125 & ~state.slice131);
        state.slice131 = (state.slice204 ^ state.slice131);
        state.slice131 = (state.slice131 & ~state.slice148);
        state.slice204 = (state.slice170 & ~state.slice107);
        state.slice204 = (state.slice99 | state.slice204);
        state.slice150 = (state.slice170 & ~state.slice151);
        state.slice150 = (state.slice107 ^ state.slice150);
        state.slice150 = (state.slice150 ^ state.slice99);
        state.slice174 = (state.slice151 ^ state.slice174);
        state.slice138 = (state.slice174 ^ state.slice138);
        state.slice55 = (state.slice138 ^ state.slice55);
        state.slice131 = (state.slice55 ^ state.slice131);
        state.slice66 = (state.slice131 ^ state.slice66);
        state.slice53 = (state.slice53 & ~state.slice66);
        state.slice131 = (state.slice125 & state.slice174);
        state.slice131 = (state.slice150 ^ state.slice131);
        state.slice178 = (state.slice131 ^ state.slice178);
        // slice76 is updated and tabulated against slice60 and slice68. slice150 = slice76 &
        // ~slice60, slice203 = slice60 | slice150 (which is slice60 | slice76), and slice163 =
        // slice60 & ~(slice60 & ~slice76) (which is slice60 & slice76). With slice76=1 and
        // slice60=0: slice150=1, slice203=1, slice92=0, slice163=0.
        state.slice76 = (state.slice178 ^ state.slice76);
        state.slice178 = (state.slice76 ^ state.slice60);
        state.slice131 = (state.slice68 | state.slice76);
        state.slice131 = (state.slice178 ^ state.slice131);
        state.slice150 = (state.slice76 & ~state.slice60);
        // slice55 and slice138 both become slice150 & ~slice68, and slice211 and slice172 both
        // become slice203 & ~slice68. slice138 then takes slice92, slice172 takes slice60 and
        // slice211 takes slice163, each by XOR.
        state.slice55 = (state.slice150 & ~state.slice68);
        state.slice138 = (state.slice150 & ~state.slice68);
        state.slice203 = (state.slice60 | state.slice150);
        state.slice211 = (state.slice203 & ~state.slice68);
        state.slice172 = (state.slice203 & ~state.slice68);
        state.slice172 = (state.slice60 ^ state.slice172);
        state.slice96 = (state.slice150 ^ state.slice96);
        state.slice219 = (state.slice150 & ~state.slice68);
        state.slice219 = (state.slice60 ^ state.slice219);
        state.slice133 = (state.slice76 | state.slice60);
        state.slice108 = (state.slice133 ^ state.slice108);
        state.slice133 = (state.slice76 & ~state.slice68);
        state.slice92 = (state.slice60 & ~state.slice76);
        state.slice138 = (state.slice92 ^ state.slice138);
        state.slice163 = (state.slice60 & ~state.slice92);
        state.slice211 = (state.slice163 ^ state.slice211);
        state.slice117 = (state.slice68 | state.slice163);
        state.slice117 = (state.slice92 ^ state.slice117);
        state.slice221 = (state.slice92 & ~state.slice68);
        state.slice221 = (state.slice203 ^ state.slice221);
        state.slice203 = (state.slice92 ^ state.slice68);
        state.slice130 = (state.slice76 & ~state.slice68);
        state.slice130 = (state.slice76 ^ state.slice130);
        state.slice207 = (state.slice76 & state.slice60);
        state.slice207 = (state.slice207 & ~state.slice68);
        state.slice207 = (state.slice163 ^ state.slice207);
        state.slice184 = (state.slice174 ^ state.slice184);
        state.slice184 = (state.slice125 & state.slice184);
        state.slice204 = (state.slice174 ^ state.slice204);
        state.slice184 = (state.slice204 ^ state.slice184);
        state.slice184 = (state.slice184 | state.slice148);
        state.slice184 = (state.slice180 ^ state.slice184);
        // slice48 receives the slice184 chain; slice184 is then reused for slice107 ^ (slice170 &
        // slice151).
        state.slice48 = (state.slice184 ^ state.slice48);
        state.slice184 = (state.slice170 & state.slice151);
        state.slice184 = (state.slice107 ^ state.slice184);
        state.slice107 = (state.slice99 & state.slice184);
        state.slice107 = (state.slice174 ^ state.slice107);
        state.slice136 = (state.slice107 ^ state.slice136);
        state.slice184 = (state.slice99 & ~state.slice184);
        state.slice184 = (state.slice100 ^ state.slice184);
        state.slice184 = (state.slice125 & state.slice184);
        state.slice184 = (state.slice80 ^ state.slice184);
        state.slice184 = (state.slice148 | state.slice184);
        state.slice184 = (state.slice136 ^ state.slice184);
        // slice62 is updated and tabulated against slice40, slice216, slice217, slice175, slice86
        // and slice222, mostly gated by slice78 and slice160. slice184 = slice40 ^ (slice62 &
        // slice40) reduces to slice40 & ~slice62: with slice40=1 and slice62=1 the lane is 0, and
        // with slice62=0 it is 1.
        state.slice62 = (state.slice184 ^ state.slice62);
        state.slice184 = (state.slice62 & state.slice40);
        state.slice184 = (state.slice40 ^ state.slice184);
        state.slice184 = (state.slice78 & ~state.slice184);
        state.slice136 = (state.slice62 & state.slice216);
        state.slice136 = (state.slice40 ^ state.slice136);
        // slice80 and slice136 take the same value, slice78 & ~(slice40 ^ (slice62 & slice216)),
        // because both read slice136 before it is overwritten.
        state.slice80 = (state.slice78 & ~state.slice136);
        state.slice136 = (state.slice78 & ~state.slice136);
        state.slice100 = (state.slice40 ^ state.slice62);
        state.slice100 = (state.slice78 & ~state.slice100);
        state.slice107 = (state.slice62 & state.slice175);
        state.slice107 = (state.slice175 ^ state.slice107);
        state.slice174 = (state.slice78 & ~state.slice62);
        state.slice180 = (state.slice62 & state.slice40);
        state.slice180 = (state.slice222 ^ state.slice180);
        state.slice180 = (state.slice78 & ~state.slice180);
        state.slice204 = (state.slice62 & ~state.slice216);
        state.slice204 = (state.slice217 ^ state.slice204);
        state.slice174 = (state.slice204 ^ state.slice174);
        state.slice184 = (state.slice204 ^ state.slice184);
        state.slice184 = (state.slice184 & ~state.slice160);
        state.slice204 = (state.slice62 & ~state.slice40);
        state.slice204 = (state.slice217 ^ state.slice204);
        state.slice204 = (state.slice78 & state.slice204);
        state.slice163 = (state.slice62 & state.slice217);
        state.slice163 = (state.slice217 ^ state.slice163);
        state.slice210 = (state.slice62 & ~state.slice217);
        state.slice210 = (state.slice86 ^ state.slice210);
        state.slice100 = (state.slice210 ^ state.slice100);
        state.slice100 = (state.slice100 & ~state.slice160);
        // slice104 still holds slice40 | slice86 from the slice86 tabulation. The result is
        // slice160 | (slice62 & ~(slice40 | slice86) & ~slice78) XOR slice174; with slice62=1,
        // slice40=slice86=slice78=slice160=0, the term before the XOR is 1.
        state.slice104 = (state.slice62 & ~state.slice104);
        state.slice104 = (state.slice104 & ~state.slice78);
        state.slice104 = (state.slice160 | state.slice104);
        state.slice104 = (state.slice174 ^ state.slice104);
        state.slice174 = (state.slice62 & state.slice86);
        state.slice174 = (state.slice222 ^ state.slice174);
        state.slice174 = (state.slice78 & ~state.slice174);
        state.slice210 = (state.slice62 & state.slice40);
        state.slice210 = (state.slice78 & ~state.slice210);
        state.slice210 = (state.slice107 ^ state.slice210);
        state.slice210 = (state.slice210 & ~state.slice160);
        state.slice213 = (state.slice62 & ~state.slice217);
        state.slice213 = (state.slice40 ^ state.slice213);
        // The last two steps fold slice213, which is slice40 ^ (slice62 & ~slice217), into
        // slice37, which holds slice78 & ~slice216, and then into slice110. The method returns
        // nothing, so its results exist only in the updated state fields.
        state.slice37 = (state.slice213 ^ state.slice37);
        state.slice110 = (state.slice37 ^ state.slice110);
    }
}
