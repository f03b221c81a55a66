/*
 * Evaluates one fixed, straight-line boolean network over the words held in a BitsliceState and
 * writes every result back into that same object. The class keeps a reference to the state it is
 * given at construction. applySBox is the BlockTransform entry point: it ignores its byte arrays
 * and runs about a thousand AND, OR, XOR and AND-NOT assignments between state fields. Each of
 * these operators works bit by bit, so every bit position of the words is an independent lane, and
 * one call evaluates the network for as many lanes as a word has bits. The caller must load the
 * input words into the state before the call and read the outputs from it afterwards, because many
 * fields are read as inputs and then overwritten.
 */
package app.crypto;

/**
 * The class implements BlockTransform only through applySBox. Every working value, scratch words
 * included, lives in fields of the shared state rather than in locals. After a call, anything else
 * holding the same BitsliceState can see all intermediate results as well as the final ones.
 */
final class BitsliceSBox implements BlockTransform{

    /**
     * This is a reference to the caller's object, not a copy, so every write in applySBox changes
     * that object. Nothing in this class reassigns it after construction.
     */
    private BitsliceState state;
    
    /**
     * Stores the given state without checking it. A null argument is accepted here and only fails
     * with a NullPointerException at the first field access in applySBox.
     */
    BitsliceSBox(BitsliceState state){
        this.state = state;
    }

    
    /**
     * Runs the whole network in one fixed order, with no branches, loops or data-dependent
     * indexing, so every input takes the same sequence of operations. The order matters. Words
     * such as wire120, wire150 and wire160 are reused as scratch many times, and many named words
     * are first read with their incoming value and overwritten later. Moving a step can change
     * which version of a word later steps see. Two calls on the same state do not repeat the
     * result, because accumulating steps of the form x = y ^ x fold in whatever x already held.
     */
    @Override
    public final void applySBox(byte[] input, byte[] output) {
        // Fixed boolean circuit over the shared state words; the byte arrays are not read or written.
        state.wire160 =state.wire120 ^ state.wire160;
        // wire160 is finished on this step, and the next step folds it into wire148 straight away.
        // wire160 is then free and is reloaded from wire150 and wire39 a few steps later, so
        // wire148 must read it before that reload.
        state.wire160 =state.wire160 ^ state.wire25;
        state.wire148 =state.wire160 ^ state.wire148;
        // wire121 mixes in wire150 on the next step, and wire150 is overwritten with wire1 ^
        // wire55 on the step after that. The new wire121 therefore sees the incoming wire150.
        // Swapping those two steps would feed it the new value instead.
        state.wire121 =state.wire25 & state.wire121;
        state.wire121 =state.wire150 ^ state.wire121;
        state.wire150 =state.wire1 ^ state.wire55;
        state.wire160 =state.wire150 ^ state.wire39;
        // The OR followed by XOR with wire150 leaves wire39 & ~wire150. With wire39=1 and
        // wire150=0, the OR is 1 and XOR 0 keeps 1. With both 1, the OR is 1 and XOR 1 gives 0.
        // With wire39=0, the OR equals wire150 and the XOR cancels it to 0.
        state.wire120 =state.wire39 | state.wire150;
        state.wire120 =state.wire150 ^ state.wire120;
        state.wire73 =state.wire120 ^ state.wire73;
        // The same OR is built again because the XOR above overwrote wire120. A scratch word holds
        // one value at a time, so reusing an earlier expression means recomputing it.
        state.wire120 =state.wire39 | state.wire150;
        state.wire120 =state.wire120 & ~state.wire63;
        state.wire120 =state.wire155 ^ state.wire120;
        state.wire145 =state.wire120 ^ state.wire145;
        state.wire120 =state.wire1 & ~state.wire39;
        state.wire120 =state.wire55 ^ state.wire120;
        state.wire120 =state.wire63 | state.wire120;
        state.wire120 =state.wire138 ^ state.wire120;
        state.wire120 =state.wire47 | state.wire120;
        state.wire120 =state.wire73 ^ state.wire120;
        // The previous step folded wire73 into wire120. From here wire73 is reused as scratch for
        // the wire1 ^ wire17 chain, which is masked with wire25 and wire63 and then accumulated
        // into wire99 and then wire26.
        state.wire73 =state.wire1 ^ state.wire17;
        state.wire73 =state.wire73 & state.wire25;
        state.wire73 =state.wire147 ^ state.wire73;
        state.wire73 =state.wire63 & ~state.wire73;
        state.wire73 =state.wire121 ^ state.wire73;
        state.wire99 =state.wire73 ^ state.wire99;
        // The incoming wire26 is combined with the new term here. The next two steps keep wire26 &
        // ~wire42 in wire99 and wire42 | wire26 in wire73. Both are read again once wire4 has been
        // formed, so neither word may be reused as scratch in between.
        state.wire26 =state.wire99 ^ state.wire26;
        state.wire99 =state.wire26 & ~state.wire42;
        state.wire73 =state.wire42 | state.wire26;
        // wire147 holds wire55 & wire1 through several later steps. Those steps mask it with
        // wire63 and ~wire39 and finally turn it into wire55 & ~wire147, so its value must stay
        // unchanged until then.
        state.wire147 =state.wire55 & state.wire1;
        state.wire138 =state.wire147 & state.wire63;
        state.wire138 =state.wire141 ^ state.wire138;
        state.wire138 =state.wire138 & ~state.wire47;
        state.wire135 =state.wire147 ^ state.wire135;
        state.wire70 =state.wire135 ^ state.wire70;
        state.wire70 =state.wire47 | state.wire70;
        state.wire135 =state.wire147 & ~state.wire39;
        state.wire135 =state.wire150 ^ state.wire135;
        state.wire135 =state.wire63 | state.wire135;
        state.wire135 =state.wire160 ^ state.wire135;
        state.wire85 =state.wire135 ^ state.wire85;
        state.wire85 =state.wire85 | state.wire31;
        state.wire85 =state.wire72 ^ state.wire85;
        state.wire58 =state.wire85 ^ state.wire58;
        state.wire85 =state.wire42 & ~state.wire58;
        state.wire72 =state.wire26 & ~state.wire58;
        state.wire135 =state.wire39 | state.wire147;
        state.wire135 =state.wire91 ^ state.wire135;
        // The AND-NOT followed by XOR with wire147 gives wire147 & wire39. With wire147=1 and
        // wire39=1, the AND-NOT is 0 and XOR 1 gives 1. With wire39=0, the AND-NOT is 1 and XOR 1
        // gives 0.
        state.wire91 =state.wire147 & ~state.wire39;
        state.wire91 =state.wire147 ^ state.wire91;
        state.wire150 =state.wire91 & ~state.wire63;
        state.wire150 =state.wire89 ^ state.wire150;
        state.wire138 =state.wire150 ^ state.wire138;
        state.wire138 =state.wire138 | state.wire31;
        state.wire138 =state.wire120 ^ state.wire138;
        // wire60 is updated here. It then feeds, together with wire6, wire38 and wire14, a block
        // of small functions. Each result goes into its own word so that later steps, once wire30
        // exists, can combine them with it.
        state.wire60 =state.wire138 ^ state.wire60;
        state.wire138 =state.wire6 & state.wire60;
        state.wire120 =state.wire6 & ~state.wire60;
        state.wire120 =state.wire120 & state.wire14;
        state.wire120 =state.wire60 ^ state.wire120;
        state.wire111 =state.wire60 ^ state.wire111;
        state.wire150 =state.wire60 & ~state.wire38;
        // wire89 and wire150 get the same product. wire150 then goes through further XOR and
        // masking, while wire89 keeps the plain wire6 & wire150 value until it is ORed with wire30
        // later.
        state.wire89 =state.wire6 & state.wire150;
        state.wire150 =state.wire6 & state.wire150;
        state.wire150 =state.wire60 ^ state.wire150;
        state.wire161 =state.wire150 ^ state.wire161;
        state.wire150 =state.wire150 & ~state.wire14;
        state.wire150 =state.wire60 ^ state.wire150;
        state.wire141 =state.wire38 & ~state.wire60;
        state.wire155 =state.wire6 & state.wire141;
        state.wire155 =state.wire141 ^ state.wire155;
        state.wire155 =state.wire155 & ~state.wire14;
        state.wire141 =state.wire6 & state.wire141;
        state.wire141 =state.wire14 & ~state.wire141;
        state.wire141 =state.wire111 ^ state.wire141;
        // The previous step has just read wire111 with its value from wire60 ^ wire111. Only after
        // that read can wire111 be replaced with wire38 | wire60.
        state.wire111 =state.wire38 | state.wire60;
        state.wire106 =state.wire6 & ~state.wire111;
        state.wire138 =state.wire111 ^ state.wire138;
        state.wire138 =state.wire14 & ~state.wire138;
        state.wire132 =state.wire111 & ~state.wire60;
        state.wire132 =state.wire6 & ~state.wire132;
        state.wire132 =state.wire111 ^ state.wire132;
        // wire111 becomes wire38 & wire60. Three steps on, wire60 & ~wire111 equals wire60 &
        // ~wire38. For example, wire60=1 and wire38=1 gives wire111=1 and then 0, while wire38=0
        // gives 1.
        state.wire111 =state.wire38 & state.wire60;
        state.wire97 =state.wire111 ^ state.wire6;
        state.wire97 =state.wire14 | state.wire97;
        state.wire108 =state.wire60 & ~state.wire111;
        state.wire110 =state.wire6 & ~state.wire108;
        state.wire66 =state.wire110 & state.wire14;
        state.wire110 =state.wire14 | state.wire110;
        state.wire110 =state.wire159 ^ state.wire110;
        state.wire108 =state.wire6 & ~state.wire108;
        state.wire108 =state.wire111 ^ state.wire108;
        state.wire97 =state.wire108 ^ state.wire97;
        state.wire92 =state.wire111 ^ state.wire92;
        state.wire92 =state.wire14 & state.wire92;
        state.wire92 =state.wire159 ^ state.wire92;
        // wire159 has been read with its incoming value in the steps just above. It is replaced
        // here, and the XOR with wire6 that follows leaves wire38 ^ wire60 ^ wire6.
        state.wire159 =state.wire38 ^ state.wire60;
        state.wire136 =state.wire6 & ~state.wire159;
        state.wire136 =state.wire111 ^ state.wire136;
        state.wire138 =state.wire136 ^ state.wire138;
        state.wire159 =state.wire159 ^ state.wire6;
        state.wire66 =state.wire159 ^ state.wire66;
        state.wire157 =state.wire91 ^ state.wire157;
        state.wire157 =state.wire47 | state.wire157;
        state.wire157 =state.wire109 ^ state.wire157;
        state.wire157 =state.wire157 & ~state.wire31;
        state.wire157 =state.wire145 ^ state.wire157;
        state.wire10 =state.wire157 ^ state.wire10;
        // wire147 still holds wire55 & wire1, so this step yields wire55 & ~wire1. With wire55=1
        // and wire1=1, the mask is ~1=0 and the result is 0. With wire1=0, the result is 1.
        state.wire147 =state.wire55 & ~state.wire147;
        state.wire147 =state.wire39 | state.wire147;
        state.wire147 =state.wire154 ^ state.wire147;
        state.wire154 =state.wire63 & ~state.wire147;
        state.wire154 =state.wire160 ^ state.wire154;
        state.wire64 =state.wire154 ^ state.wire64;
        state.wire147 =state.wire147 & ~state.wire63;
        state.wire147 =state.wire135 ^ state.wire147;
        state.wire70 =state.wire147 ^ state.wire70;
        state.wire70 =state.wire70 & ~state.wire31;
        state.wire70 =state.wire64 ^ state.wire70;
        state.wire8 =state.wire70 ^ state.wire8;
        // wire8 was just updated. Several words get identical products: wire64, wire154 and
        // wire157 get wire8 & wire32, and wire70, wire160 and wire145 get wire8 & ~wire32. They
        // are separate copies because each is changed differently later. Sharing one word would
        // let the first change corrupt the others.
        state.wire70 =state.wire8 & ~state.wire32;
        state.wire64 =state.wire8 & state.wire32;
        state.wire147 =state.wire64 & ~state.wire24;
        state.wire135 =state.wire64 & ~state.wire24;
        state.wire154 =state.wire8 & state.wire32;
        // wire160 becomes wire8 & ~wire32 XOR wire32, which is wire8 | wire32. Where wire32=1, the
        // AND-NOT is 0 and the XOR gives 1. Where wire32=0, the result is wire8 unchanged.
        state.wire160 =state.wire8 & ~state.wire32;
        state.wire160 =state.wire32 ^ state.wire160;
        state.wire157 =state.wire8 & state.wire32;
        state.wire145 =state.wire8 & ~state.wire32;
        // wire9 and wire1 are read here with their incoming values. wire9 is overwritten near the
        // end of the wire62 block, so every read before that sees the original.
        state.wire109 =state.wire9 & ~state.wire1;
        state.wire126 =state.wire109 ^ state.wire126;
        state.wire126 =state.wire126 & ~state.wire63;
        state.wire126 =state.wire121 ^ state.wire126;
        state.wire151 =state.wire126 ^ state.wire151;
        state.wire30 =state.wire151 ^ state.wire30;
        // wire30 has just been formed. Several steps follow the pattern (wire30 | a) ^ b. Where a
        // wire30 bit is 1, the OR is 1 and the result is ~b. Where it is 0, the result is a ^ b.
        // Here a is the saved wire6 & wire150 product and b is wire120.
        state.wire89 =state.wire30 | state.wire89;
        state.wire89 =state.wire120 ^ state.wire89;
        state.wire132 =state.wire30 | state.wire132;
        state.wire132 =state.wire108 ^ state.wire132;
        state.wire155 =state.wire30 | state.wire155;
        state.wire155 =state.wire97 ^ state.wire155;
        state.wire143 =state.wire30 ^ state.wire143;
        // wire97 = wire0 | wire30, so the next step gives wire108 = wire0 & ~wire30. For example,
        // wire0=1 and wire30=0 gives 1, while wire30=1 gives 0 whatever wire0 is.
        state.wire97 =state.wire0 | state.wire30;
        state.wire108 =state.wire97 & ~state.wire30;
        state.wire120 =state.wire54 & ~state.wire108;
        state.wire120 =state.wire0 ^ state.wire120;
        state.wire151 =state.wire54 & ~state.wire97;
        state.wire151 =state.wire97 ^ state.wire151;
        state.wire126 =state.wire54 & ~state.wire97;
        state.wire121 =state.wire0 & state.wire30;
        state.wire91 =state.wire54 & state.wire121;
        state.wire91 =state.wire0 ^ state.wire91;
        state.wire159 =state.wire54 & state.wire121;
        state.wire136 =state.wire54 & state.wire121;
        state.wire136 =state.wire30 ^ state.wire136;
        state.wire81 =state.wire0 & ~state.wire30;
        state.wire126 =state.wire81 ^ state.wire126;
        // wire81 holds wire0 & ~wire30. wire54 & wire81 is stored separately into wire119, wire87,
        // wire96 and wire163. Only after the last copy is wire81 itself narrowed to that product,
        // so the copies must come first.
        state.wire119 =state.wire54 & state.wire81;
        state.wire77 =state.wire81 ^ state.wire54;
        state.wire87 =state.wire54 & state.wire81;
        state.wire87 =state.wire30 ^ state.wire87;
        state.wire96 =state.wire54 & state.wire81;
        state.wire163 =state.wire54 & state.wire81;
        state.wire163 =state.wire121 ^ state.wire163;
        state.wire81 =state.wire54 & state.wire81;
        // wire111 still holds wire38 & wire60 here. It is masked with ~wire30 and XORed with
        // wire106, which has held wire6 & ~(wire38 | wire60) since the wire60 block.
        state.wire111 =state.wire111 & ~state.wire30;
        state.wire111 =state.wire106 ^ state.wire111;
        state.wire106 =state.wire54 & state.wire30;
        state.wire106 =state.wire121 ^ state.wire106;
        state.wire164 =state.wire30 & ~state.wire0;
        state.wire119 =state.wire164 ^ state.wire119;
        state.wire164 =state.wire54 & state.wire164;
        state.wire138 =state.wire30 | state.wire138;
        state.wire138 =state.wire141 ^ state.wire138;
        state.wire141 =state.wire54 & state.wire30;
        state.wire141 =state.wire0 ^ state.wire141;
        state.wire161 =state.wire161 & ~state.wire30;
        state.wire161 =state.wire92 ^ state.wire161;
        state.wire110 =state.wire110 & ~state.wire30;
        state.wire110 =state.wire66 ^ state.wire110;
        // The previous step read wire66 with its value from the wire60 block. wire66 is now reused
        // for wire0 ^ wire30, which wire92, wire164 and wire96 read before wire66 is narrowed
        // again two steps later.
        state.wire66 =state.wire0 ^ state.wire30;
        state.wire92 =state.wire54 & ~state.wire66;
        state.wire164 =state.wire66 ^ state.wire164;
        state.wire96 =state.wire66 ^ state.wire96;
        state.wire66 =state.wire54 & ~state.wire66;
        state.wire66 =state.wire0 ^ state.wire66;
        state.wire150 =state.wire150 & ~state.wire30;
        state.wire150 =state.wire83 ^ state.wire150;
        // wire109 still holds wire9 & ~wire1 from before the wire30 block. Here it starts a chain
        // through wire67, wire122 and wire95 that ends by updating wire40.
        state.wire67 =state.wire109 ^ state.wire67;
        state.wire122 =state.wire67 ^ state.wire122;
        state.wire95 =state.wire122 ^ state.wire95;
        state.wire95 =state.wire33 & ~state.wire95;
        state.wire95 =state.wire13 ^ state.wire95;
        state.wire40 =state.wire95 ^ state.wire40;
        state.wire95 =state.wire24 & ~state.wire40;
        state.wire13 =state.wire24 & ~state.wire40;
        state.wire122 =state.wire40 | state.wire24;
        state.wire67 =state.wire40 | state.wire24;
        // wire1 ^ (wire17 | wire1) leaves wire17 & ~wire1. With wire17=1 and wire1=0, the OR is 1
        // and XOR 0 gives 1. With wire1=1, the OR is 1 and XOR 1 gives 0.
        state.wire109 =state.wire17 | state.wire1;
        state.wire109 =state.wire1 ^ state.wire109;
        state.wire109 =state.wire109 & state.wire25;
        state.wire109 =state.wire156 ^ state.wire109;
        state.wire90 =state.wire109 ^ state.wire90;
        state.wire90 =state.wire33 & ~state.wire90;
        state.wire90 =state.wire148 ^ state.wire90;
        state.wire12 =state.wire90 ^ state.wire12;
        // wire104 and wire2 are read with their incoming values. wire2 is only replaced much
        // later, when wire74 is XORed into it, so every read of wire2 before that sees the
        // original.
        state.wire104 =state.wire104 & ~state.wire2;
        state.wire104 =state.wire139 ^ state.wire104;
        state.wire80 =state.wire104 ^ state.wire80;
        state.wire80 =state.wire56 | state.wire80;
        state.wire80 =state.wire124 ^ state.wire80;
        state.wire37 =state.wire80 ^ state.wire37;
        // wire37 now acts as a per-bit selector. In x = (wire37 & x) ^ y, a 0 bit in wire37 gives
        // y alone and a 1 bit gives x ^ y. For example, with wire37=0, wire68 becomes wire18
        // before being ORed with wire61. Steps of the form wire37 & ~x pick ~x ^ y where wire37 is
        // 1.
        state.wire68 =state.wire37 & state.wire68;
        state.wire68 =state.wire18 ^ state.wire68;
        state.wire68 =state.wire68 | state.wire61;
        // wire18 was read on the previous step before being reused here. wire75 is read with its
        // incoming value both here and again a few steps down, so it must not change in between.
        state.wire18 =state.wire37 & state.wire75;
        state.wire18 =state.wire65 ^ state.wire18;
        state.wire18 =state.wire130 | state.wire18;
        state.wire140 =state.wire37 & state.wire140;
        state.wire140 =state.wire94 ^ state.wire140;
        state.wire78 =state.wire37 & ~state.wire78;
        state.wire78 =state.wire128 ^ state.wire78;
        state.wire74 =state.wire37 & state.wire74;
        state.wire74 =state.wire76 ^ state.wire74;
        state.wire74 =state.wire74 | state.wire61;
        state.wire76 =state.wire37 & ~state.wire118;
        state.wire76 =state.wire79 ^ state.wire76;
        state.wire18 =state.wire76 ^ state.wire18;
        state.wire75 =state.wire37 & state.wire75;
        state.wire75 =state.wire144 ^ state.wire75;
        state.wire75 =state.wire130 | state.wire75;
        state.wire125 =state.wire37 & state.wire125;
        state.wire125 =state.wire71 ^ state.wire125;
        state.wire125 =state.wire125 & ~state.wire61;
        state.wire84 =state.wire37 & ~state.wire84;
        state.wire84 =state.wire69 ^ state.wire84;
        state.wire68 =state.wire84 ^ state.wire68;
        // wire16 accumulates the result of the wire37 chain. Its new value is then combined with
        // wire8, wire32, wire24 and wire0 in the steps that follow.
        state.wire16 =state.wire68 ^ state.wire16;
        state.wire68 =state.wire32 & state.wire16;
        state.wire157 =state.wire68 ^ state.wire157;
        state.wire157 =state.wire24 | state.wire157;
        state.wire84 =state.wire32 & ~state.wire68;
        state.wire84 =state.wire8 & ~state.wire84;
        state.wire84 =state.wire68 ^ state.wire84;
        state.wire69 =state.wire8 & state.wire68;
        state.wire71 =state.wire8 & state.wire16;
        // wire71 is wire8 & wire16, and wire160 still holds wire8 | wire32 at this point. So
        // wire144 becomes (wire8 & wire16 & ~wire24) ^ (wire8 | wire32).
        state.wire144 =state.wire71 & ~state.wire24;
        state.wire144 =state.wire160 ^ state.wire144;
        state.wire71 =state.wire24 | state.wire71;
        state.wire76 =state.wire32 & ~state.wire16;
        state.wire76 =state.wire76 ^ state.wire8;
        state.wire135 =state.wire76 ^ state.wire135;
        state.wire135 =state.wire135 & ~state.wire0;
        state.wire79 =state.wire16 & ~state.wire32;
        state.wire128 =state.wire8 & state.wire79;
        state.wire128 =state.wire68 ^ state.wire128;
        state.wire128 =state.wire24 | state.wire128;
        state.wire128 =state.wire84 ^ state.wire128;
        state.wire154 =state.wire79 ^ state.wire154;
        state.wire84 =state.wire154 & ~state.wire24;
        state.wire84 =state.wire70 ^ state.wire84;
        state.wire84 =state.wire84 & ~state.wire0;
        state.wire84 =state.wire144 ^ state.wire84;
        state.wire154 =state.wire24 & ~state.wire154;
        state.wire154 =state.wire70 ^ state.wire154;
        state.wire154 =state.wire0 | state.wire154;
        state.wire144 =state.wire79 & ~state.wire0;
        state.wire79 =state.wire79 | state.wire24;
        // wire68 = wire16 | wire32, and the AND-NOT with wire32 on the second step after gives
        // wire16 & ~wire32. For example, wire16=1 and wire32=0 gives 1, while wire32=1 always
        // gives 0.
        state.wire68 =state.wire16 | state.wire32;
        state.wire94 =state.wire68 ^ state.wire8;
        state.wire157 =state.wire94 ^ state.wire157;
        state.wire94 =state.wire68 & ~state.wire32;
        state.wire145 =state.wire94 ^ state.wire145;
        state.wire65 =state.wire145 | state.wire24;
        state.wire65 =state.wire64 ^ state.wire65;
        state.wire65 =state.wire65 & ~state.wire0;
        state.wire145 =state.wire145 | state.wire24;
        state.wire145 =state.wire76 ^ state.wire145;
        state.wire154 =state.wire145 ^ state.wire154;
        state.wire145 =state.wire8 & ~state.wire68;
        state.wire145 =state.wire68 ^ state.wire145;
        state.wire145 =state.wire24 & ~state.wire145;
        state.wire145 =state.wire160 ^ state.wire145;
        state.wire144 =state.wire145 ^ state.wire144;
        // wire145 is reused for wire16 ^ wire32. The next step replaces wire160, whose last read
        // as wire8 | wire32 was two steps earlier.
        state.wire145 =state.wire16 ^ state.wire32;
        state.wire160 =state.wire8 & state.wire145;
        state.wire160 =state.wire94 ^ state.wire160;
        state.wire79 =state.wire160 ^ state.wire79;
        state.wire79 =state.wire79 & ~state.wire0;
        state.wire79 =state.wire128 ^ state.wire79;
        state.wire71 =state.wire145 ^ state.wire71;
        state.wire135 =state.wire71 ^ state.wire135;
        state.wire147 =state.wire145 ^ state.wire147;
        state.wire147 =state.wire0 | state.wire147;
        state.wire147 =state.wire157 ^ state.wire147;
        state.wire69 =state.wire145 ^ state.wire69;
        state.wire69 =state.wire24 & state.wire69;
        state.wire69 =state.wire70 ^ state.wire69;
        state.wire65 =state.wire69 ^ state.wire65;
        state.wire115 =state.wire37 & state.wire115;
        state.wire115 =state.wire131 ^ state.wire115;
        state.wire75 =state.wire115 ^ state.wire75;
        state.wire118 =state.wire37 & ~state.wire118;
        state.wire118 =state.wire133 ^ state.wire118;
        state.wire118 =state.wire118 | state.wire130;
        state.wire107 =state.wire37 & ~state.wire107;
        state.wire107 =state.wire114 ^ state.wire107;
        state.wire107 =state.wire107 & ~state.wire61;
        state.wire107 =state.wire78 ^ state.wire107;
        // wire22 is updated and then used as a mask in (wire22 & ~a) ^ b steps. Their results are
        // accumulated into wire29, wire33, wire51 and wire55. Each of those words was read earlier
        // with its incoming value.
        state.wire22 =state.wire107 ^ state.wire22;
        state.wire111 =state.wire22 & ~state.wire111;
        state.wire111 =state.wire110 ^ state.wire111;
        state.wire29 =state.wire111 ^ state.wire29;
        state.wire89 =state.wire89 & state.wire22;
        state.wire89 =state.wire150 ^ state.wire89;
        state.wire33 =state.wire89 ^ state.wire33;
        state.wire132 =state.wire22 & ~state.wire132;
        state.wire132 =state.wire138 ^ state.wire132;
        state.wire51 =state.wire132 ^ state.wire51;
        state.wire161 =state.wire22 & ~state.wire161;
        state.wire161 =state.wire155 ^ state.wire161;
        state.wire55 =state.wire161 ^ state.wire55;
        state.wire117 =state.wire37 & ~state.wire117;
        state.wire117 =state.wire142 ^ state.wire117;
        state.wire118 =state.wire117 ^ state.wire118;
        state.wire117 =state.wire59 & state.wire118;
        state.wire117 =state.wire75 ^ state.wire117;
        // wire62 is formed here and selects in the steps that follow. In (x & ~wire62) ^ y, a 1
        // bit in wire62 gives y, and a 0 bit gives x ^ y. In (wire62 | x) ^ y, a 1 bit gives ~y.
        state.wire62 =state.wire117 ^ state.wire62;
        state.wire117 =state.wire163 & ~state.wire62;
        state.wire117 =state.wire66 ^ state.wire117;
        state.wire117 =state.wire38 & ~state.wire117;
        state.wire66 =state.wire120 & ~state.wire62;
        state.wire66 =state.wire136 ^ state.wire66;
        state.wire97 =state.wire97 & ~state.wire62;
        state.wire97 =state.wire91 ^ state.wire97;
        state.wire97 =state.wire38 & ~state.wire97;
        state.wire87 =state.wire87 & ~state.wire62;
        state.wire87 =state.wire120 ^ state.wire87;
        state.wire91 =state.wire62 & ~state.wire119;
        state.wire91 =state.wire121 ^ state.wire91;
        state.wire151 =state.wire151 & ~state.wire62;
        state.wire151 =state.wire30 ^ state.wire151;
        state.wire97 =state.wire151 ^ state.wire97;
        state.wire97 =state.wire46 | state.wire97;
        state.wire151 =state.wire120 & ~state.wire62;
        state.wire151 =state.wire163 ^ state.wire151;
        state.wire151 =state.wire38 & state.wire151;
        state.wire141 =state.wire62 | state.wire141;
        state.wire141 =state.wire77 ^ state.wire141;
        state.wire151 =state.wire141 ^ state.wire151;
        state.wire97 =state.wire151 ^ state.wire97;
        state.wire11 =state.wire97 ^ state.wire11;
        state.wire65 =state.wire65 & ~state.wire62;
        state.wire65 =state.wire154 ^ state.wire65;
        // wire31 is updated, and its earlier reads all used the incoming value. The next steps
        // store its combinations with the new wire55 in separate words. Two pairs hold equal
        // values: wire97 and wire77 are both wire31 & ~wire55, and wire141 and wire142 are both
        // wire55 & ~wire31.
        state.wire31 =state.wire65 ^ state.wire31;
        state.wire65 =state.wire31 | state.wire55;
        state.wire97 =state.wire65 & ~state.wire55;
        state.wire151 =state.wire55 & state.wire31;
        // wire151 is wire55 & wire31, so wire55 & ~wire151 is wire55 & ~wire31. For example,
        // wire55=1 and wire31=1 gives 0, while wire31=0 gives 1.
        state.wire141 =state.wire55 & ~state.wire151;
        state.wire77 =state.wire31 & ~state.wire55;
        state.wire136 =state.wire31 ^ state.wire55;
        state.wire142 =state.wire55 & ~state.wire31;
        state.wire96 =state.wire96 & ~state.wire62;
        state.wire96 =state.wire108 ^ state.wire96;
        state.wire108 =state.wire62 | state.wire164;
        state.wire108 =state.wire126 ^ state.wire108;
        state.wire108 =state.wire38 & ~state.wire108;
        state.wire108 =state.wire87 ^ state.wire108;
        state.wire84 =state.wire62 | state.wire84;
        state.wire84 =state.wire135 ^ state.wire84;
        // wire130 is read here with its incoming value. It is overwritten only after the wire2
        // block, so each read of it in this method up to then sees the original.
        state.wire84 =state.wire84 ^ state.wire130;
        state.wire135 =state.wire62 & ~state.wire0;
        state.wire135 =state.wire163 ^ state.wire135;
        state.wire135 =state.wire38 & state.wire135;
        state.wire135 =state.wire91 ^ state.wire135;
        state.wire135 =state.wire46 | state.wire135;
        state.wire135 =state.wire108 ^ state.wire135;
        state.wire9 =state.wire135 ^ state.wire9;
        state.wire159 =state.wire159 & ~state.wire62;
        state.wire159 =state.wire81 ^ state.wire159;
        state.wire159 =state.wire38 & ~state.wire159;
        state.wire159 =state.wire66 ^ state.wire159;
        state.wire106 =state.wire62 | state.wire106;
        state.wire106 =state.wire119 ^ state.wire106;
        state.wire117 =state.wire106 ^ state.wire117;
        state.wire79 =state.wire62 & ~state.wire79;
        state.wire79 =state.wire154 ^ state.wire79;
        state.wire27 =state.wire79 ^ state.wire27;
        state.wire79 =state.wire0 & ~state.wire62;
        state.wire79 =state.wire143 ^ state.wire79;
        state.wire79 =state.wire38 & ~state.wire79;
        state.wire144 =state.wire144 & ~state.wire62;
        state.wire144 =state.wire147 ^ state.wire144;
        state.wire41 =state.wire144 ^ state.wire41;
        // wire144, wire147, wire154, wire119 and wire66 all get wire33 & wire41. They are separate
        // copies; the first two steps reuse wire143 and wire106 for wire33 & ~wire41.
        state.wire144 =state.wire33 & state.wire41;
        state.wire147 =state.wire33 & state.wire41;
        state.wire143 =state.wire33 & ~state.wire41;
        state.wire154 =state.wire33 & state.wire41;
        state.wire106 =state.wire33 & ~state.wire41;
        state.wire106 =state.wire41 ^ state.wire106;
        state.wire119 =state.wire33 & state.wire41;
        state.wire66 =state.wire33 & state.wire41;
        state.wire120 =state.wire62 | state.wire120;
        state.wire120 =state.wire92 ^ state.wire120;
        state.wire79 =state.wire120 ^ state.wire79;
        state.wire79 =state.wire79 & ~state.wire46;
        state.wire79 =state.wire159 ^ state.wire79;
        // wire61 is updated here, and its earlier reads in the wire37 chain used the incoming
        // value. The next step keeps wire61 ^ wire31, which is masked with ~wire23 once wire23 has
        // been updated.
        state.wire61 =state.wire79 ^ state.wire61;
        state.wire79 =state.wire61 ^ state.wire31;
        state.wire121 =state.wire62 | state.wire121;
        state.wire121 =state.wire164 ^ state.wire121;
        state.wire121 =state.wire38 & ~state.wire121;
        state.wire121 =state.wire96 ^ state.wire121;
        state.wire121 =state.wire46 | state.wire121;
        state.wire121 =state.wire117 ^ state.wire121;
        // wire59 is XORed in after wire121 has collected the wire62 block results. wire59 was also
        // read as a mask for wire118 before this step and is read again just after.
        state.wire121 =state.wire121 ^ state.wire59;
        state.wire118 =state.wire118 | state.wire59;
        state.wire118 =state.wire75 ^ state.wire118;
        state.wire52 =state.wire118 ^ state.wire52;
        state.wire118 =state.wire28 | state.wire52;
        state.wire118 =state.wire36 & ~state.wire118;
        state.wire118 =state.wire52 ^ state.wire118;
        // wire75 becomes wire52 & ~wire28, so the next step gives wire52 & ~wire75 = wire52 &
        // wire28. For example, wire52=1 and wire28=1 gives wire75=0 and then 1, while wire28=0
        // gives 0.
        state.wire75 =state.wire52 & ~state.wire28;
        state.wire117 =state.wire52 & ~state.wire75;
        state.wire96 =state.wire44 | state.wire117;
        state.wire164 =state.wire36 & state.wire75;
        state.wire164 =state.wire75 ^ state.wire164;
        state.wire152 =state.wire75 ^ state.wire152;
        state.wire152 =state.wire152 & ~state.wire44;
        state.wire152 =state.wire123 ^ state.wire152;
        state.wire152 =state.wire6 & state.wire152;
        state.wire159 =state.wire36 & state.wire75;
        state.wire129 =state.wire75 ^ state.wire129;
        state.wire152 =state.wire129 ^ state.wire152;
        state.wire152 =state.wire152 & ~state.wire60;
        state.wire129 =state.wire36 & ~state.wire52;
        state.wire102 =state.wire52 ^ state.wire102;
        state.wire102 =state.wire102 & ~state.wire44;
        state.wire102 =state.wire52 ^ state.wire102;
        state.wire102 =state.wire6 & state.wire102;
        state.wire102 =state.wire118 ^ state.wire102;
        state.wire102 =state.wire60 | state.wire102;
        state.wire118 =state.wire52 & ~state.wire44;
        state.wire118 =state.wire164 ^ state.wire118;
        state.wire118 =state.wire6 & state.wire118;
        state.wire118 =state.wire112 ^ state.wire118;
        state.wire118 =state.wire60 | state.wire118;
        state.wire112 =state.wire28 & ~state.wire52;
        state.wire120 =state.wire36 & ~state.wire112;
        state.wire120 =state.wire52 ^ state.wire120;
        state.wire120 =state.wire44 | state.wire120;
        state.wire120 =state.wire159 ^ state.wire120;
        state.wire120 =state.wire6 & state.wire120;
        state.wire159 =state.wire36 & ~state.wire112;
        state.wire159 =state.wire159 & ~state.wire44;
        state.wire92 =state.wire112 & ~state.wire44;
        state.wire112 =state.wire36 & state.wire112;
        state.wire112 =state.wire28 ^ state.wire112;
        state.wire112 =state.wire112 & state.wire44;
        state.wire112 =state.wire6 & ~state.wire112;
        state.wire81 =state.wire28 & state.wire52;
        state.wire135 =state.wire36 & state.wire81;
        state.wire135 =state.wire52 ^ state.wire135;
        state.wire135 =state.wire135 & ~state.wire44;
        state.wire135 =state.wire164 ^ state.wire135;
        state.wire135 =state.wire6 & ~state.wire135;
        state.wire81 =state.wire81 ^ state.wire36;
        state.wire81 =state.wire81 & state.wire44;
        state.wire81 =state.wire123 ^ state.wire81;
        state.wire81 =state.wire6 & state.wire81;
        // wire123 was read with its incoming value in the wire152 and wire81 chains above. Only
        // then is it replaced with wire28 ^ wire52.
        state.wire123 =state.wire28 ^ state.wire52;
        state.wire164 =state.wire36 & ~state.wire123;
        state.wire164 =state.wire117 ^ state.wire164;
        state.wire96 =state.wire164 ^ state.wire96;
        state.wire81 =state.wire96 ^ state.wire81;
        state.wire96 =state.wire123 ^ state.wire36;
        state.wire164 =state.wire96 ^ state.wire44;
        state.wire112 =state.wire164 ^ state.wire112;
        state.wire102 =state.wire112 ^ state.wire102;
        // wire3 is updated and immediately masks wire106. The next step keeps wire3 & wire33,
        // where wire33 holds the value set in the wire22 block.
        state.wire3 =state.wire102 ^ state.wire3;
        state.wire106 =state.wire106 & ~state.wire3;
        state.wire102 =state.wire3 & state.wire33;
        state.wire129 =state.wire123 ^ state.wire129;
        state.wire159 =state.wire129 ^ state.wire159;
        state.wire135 =state.wire159 ^ state.wire135;
        state.wire118 =state.wire135 ^ state.wire118;
        // wire5 is updated. wire159 and wire129 both become wire5 & ~wire51. wire112 is their AND,
        // and wire164 is wire51 & ~wire112, which equals wire51 & ~wire5.
        state.wire5 =state.wire118 ^ state.wire5;
        state.wire118 =state.wire5 ^ state.wire51;
        state.wire135 =state.wire5 | state.wire51;
        state.wire159 =state.wire135 & ~state.wire51;
        state.wire129 =state.wire5 & ~state.wire51;
        state.wire112 =state.wire51 & state.wire5;
        state.wire164 =state.wire51 & ~state.wire112;
        state.wire117 =state.wire36 & state.wire123;
        state.wire117 =state.wire75 ^ state.wire117;
        state.wire92 =state.wire117 ^ state.wire92;
        state.wire117 =state.wire6 & state.wire92;
        state.wire117 =state.wire92 ^ state.wire117;
        state.wire117 =state.wire60 | state.wire117;
        state.wire117 =state.wire81 ^ state.wire117;
        state.wire23 =state.wire117 ^ state.wire23;
        // wire79 still holds wire61 ^ wire31. It is masked with the wire23 set on the previous
        // step and is not read again before the end.
        state.wire79 =state.wire79 & ~state.wire23;
        state.wire117 =state.wire36 & ~state.wire123;
        state.wire117 =state.wire123 ^ state.wire117;
        state.wire117 =state.wire44 | state.wire117;
        state.wire117 =state.wire96 ^ state.wire117;
        state.wire120 =state.wire117 ^ state.wire120;
        state.wire152 =state.wire120 ^ state.wire152;
        state.wire17 =state.wire152 ^ state.wire17;
        state.wire127 =state.wire37 & ~state.wire127;
        state.wire127 =state.wire82 ^ state.wire127;
        state.wire125 =state.wire127 ^ state.wire125;
        // wire4 is updated. wire153 becomes wire26 & wire4, so wire125 = wire4 & ~wire153 equals
        // wire4 & ~wire26. For example, wire4=1 and wire26=1 gives 0, while wire26=0 gives 1.
        state.wire4 =state.wire125 ^ state.wire4;
        state.wire149 =state.wire4 | state.wire149;
        state.wire149 =state.wire153 ^ state.wire149;
        state.wire149 =state.wire12 & ~state.wire149;
        state.wire153 =state.wire26 & state.wire4;
        state.wire125 =state.wire4 & ~state.wire153;
        state.wire127 =state.wire42 | state.wire125;
        state.wire127 =state.wire153 ^ state.wire127;
        state.wire82 =state.wire58 | state.wire127;
        state.wire152 =state.wire58 | state.wire125;
        state.wire73 =state.wire125 ^ state.wire73;
        // wire73 has just taken wire125 into its accumulation, which started from wire42 | wire26.
        // Only after that is wire125 changed by XOR with wire42.
        state.wire125 =state.wire125 ^ state.wire42;
        state.wire120 =state.wire42 | state.wire153;
        state.wire120 =state.wire4 ^ state.wire120;
        state.wire99 =state.wire153 ^ state.wire99;
        state.wire99 =state.wire58 | state.wire99;
        state.wire99 =state.wire120 ^ state.wire99;
        // (wire42 | wire153) ^ wire153 leaves wire42 & ~wire153. With wire42=1 and wire153=0, the
        // result is 1. With wire153=1, the OR is 1 and XOR 1 gives 0.
        state.wire120 =state.wire42 | state.wire153;
        state.wire120 =state.wire153 ^ state.wire120;
        state.wire120 =state.wire58 | state.wire120;
        state.wire117 =state.wire42 | state.wire153;
        state.wire96 =state.wire101 & state.wire4;
        state.wire96 =state.wire158 ^ state.wire96;
        state.wire96 =state.wire12 & ~state.wire96;
        state.wire123 =state.wire4 & ~state.wire42;
        state.wire81 =state.wire58 | state.wire123;
        state.wire81 =state.wire125 ^ state.wire81;
        // wire101 and wire158 were read with their incoming values in the wire96 chain just above.
        // That is why wire101 is only overwritten here and wire158 a few steps later.
        state.wire101 =state.wire101 & ~state.wire4;
        state.wire101 =state.wire137 ^ state.wire101;
        state.wire149 =state.wire101 ^ state.wire149;
        state.wire158 =state.wire4 | state.wire158;
        state.wire158 =state.wire116 ^ state.wire158;
        state.wire116 =state.wire26 & ~state.wire4;
        state.wire103 =state.wire4 | state.wire103;
        state.wire103 =state.wire146 ^ state.wire103;
        state.wire96 =state.wire103 ^ state.wire96;
        state.wire134 =state.wire134 & state.wire4;
        state.wire134 =state.wire137 ^ state.wire134;
        state.wire137 =state.wire26 ^ state.wire4;
        state.wire117 =state.wire137 ^ state.wire117;
        state.wire117 =state.wire117 & ~state.wire58;
        state.wire103 =state.wire137 & ~state.wire42;
        state.wire101 =state.wire42 | state.wire137;
        state.wire101 =state.wire116 ^ state.wire101;
        state.wire72 =state.wire101 ^ state.wire72;
        state.wire101 =state.wire137 & ~state.wire42;
        state.wire101 =state.wire26 ^ state.wire101;
        state.wire98 =state.wire98 & ~state.wire4;
        state.wire98 =state.wire146 ^ state.wire98;
        state.wire98 =state.wire12 & state.wire98;
        state.wire98 =state.wire158 ^ state.wire98;
        state.wire158 =state.wire58 & ~state.wire98;
        state.wire158 =state.wire149 ^ state.wire158;
        // wire63 is updated here. Every earlier mask by wire63 used its incoming value, while the
        // masks in the wire39 block use this new one.
        state.wire63 =state.wire158 ^ state.wire63;
        state.wire98 =state.wire98 & ~state.wire58;
        state.wire98 =state.wire149 ^ state.wire98;
        // wire53 is updated. wire98, wire149 and wire158 each get wire53 | wire29, and wire158 is
        // then XORed with wire29 to give wire53 & ~wire29. For example, wire53=1 and wire29=0
        // gives 1.
        state.wire53 =state.wire98 ^ state.wire53;
        state.wire98 =state.wire53 | state.wire29;
        state.wire149 =state.wire53 | state.wire29;
        state.wire158 =state.wire53 | state.wire29;
        state.wire158 =state.wire29 ^ state.wire158;
        state.wire146 =state.wire29 ^ state.wire53;
        state.wire100 =state.wire100 & ~state.wire4;
        state.wire100 =state.wire162 ^ state.wire100;
        state.wire100 =state.wire12 & state.wire100;
        state.wire100 =state.wire134 ^ state.wire100;
        state.wire134 =state.wire58 | state.wire100;
        state.wire134 =state.wire96 ^ state.wire134;
        // wire35 is updated. wire134 = wire3 & ~wire35, so wire162 = wire3 & ~wire134 equals wire3
        // & wire35. For example, wire3=1 and wire35=1 gives wire134=0 and wire162=1.
        state.wire35 =state.wire134 ^ state.wire35;
        state.wire134 =state.wire3 & ~state.wire35;
        state.wire162 =state.wire3 & ~state.wire134;
        state.wire116 =state.wire35 & state.wire3;
        state.wire125 =state.wire35 & ~state.wire3;
        state.wire92 =state.wire3 | state.wire125;
        state.wire75 =state.wire125 & state.wire11;
        state.wire108 =state.wire125 & state.wire11;
        state.wire91 =state.wire35 ^ state.wire3;
        state.wire163 =state.wire35 | state.wire3;
        state.wire87 =state.wire11 & ~state.wire163;
        state.wire126 =state.wire11 & ~state.wire163;
        state.wire161 =state.wire163 & state.wire11;
        state.wire100 =state.wire100 & state.wire58;
        state.wire100 =state.wire96 ^ state.wire100;
        // wire49 accumulates wire100 ^ wire49 and is not read again in this method. Its new value
        // is left in the state.
        state.wire49 =state.wire100 ^ state.wire49;
        state.wire100 =state.wire4 & ~state.wire42;
        state.wire100 =state.wire137 ^ state.wire100;
        state.wire120 =state.wire100 ^ state.wire120;
        // wire100 becomes wire4 & ~wire26. The AND-NOT with wire42 followed by XOR with wire100
        // keeps wire155 = wire100 & wire42. For example, wire100=1 and wire42=1 gives 0 ^ 1 = 1.
        state.wire100 =state.wire4 & ~state.wire26;
        state.wire96 =state.wire100 & ~state.wire42;
        state.wire96 =state.wire153 ^ state.wire96;
        state.wire155 =state.wire100 & ~state.wire42;
        state.wire155 =state.wire100 ^ state.wire155;
        state.wire117 =state.wire155 ^ state.wire117;
        state.wire100 =state.wire100 & ~state.wire42;
        state.wire100 =state.wire137 ^ state.wire100;
        state.wire82 =state.wire100 ^ state.wire82;
        state.wire100 =state.wire4 & ~state.wire42;
        state.wire100 =state.wire153 ^ state.wire100;
        state.wire100 =state.wire100 & ~state.wire58;
        // wire153 has held wire26 & wire4 up to the previous step. Here it is replaced with wire4
        // | wire26, and the following steps derive from that OR.
        state.wire153 =state.wire4 | state.wire26;
        state.wire100 =state.wire153 ^ state.wire100;
        state.wire137 =state.wire153 & ~state.wire42;
        state.wire137 =state.wire153 ^ state.wire137;
        state.wire137 =state.wire58 & state.wire137;
        state.wire137 =state.wire123 ^ state.wire137;
        state.wire123 =state.wire42 | state.wire153;
        state.wire123 =state.wire153 ^ state.wire123;
        state.wire155 =state.wire58 | state.wire123;
        state.wire155 =state.wire127 ^ state.wire155;
        state.wire152 =state.wire123 ^ state.wire152;
        state.wire127 =state.wire123 & state.wire58;
        // wire153 is wire4 | wire26, so wire153 & ~wire4 is wire26 & ~wire4. This value is XORed
        // into wire85 and wire127 before wire132 is changed again.
        state.wire132 =state.wire153 & ~state.wire4;
        state.wire85 =state.wire132 ^ state.wire85;
        state.wire127 =state.wire132 ^ state.wire127;
        state.wire132 =state.wire58 | state.wire132;
        state.wire132 =state.wire123 ^ state.wire132;
        state.wire103 =state.wire153 ^ state.wire103;
        state.wire103 =state.wire58 | state.wire103;
        state.wire103 =state.wire73 ^ state.wire103;
        state.wire93 =state.wire37 & ~state.wire93;
        state.wire93 =state.wire88 ^ state.wire93;
        state.wire74 =state.wire93 ^ state.wire74;
        // wire2 is updated here. Every read of wire2 from the start of the method up to this point
        // used its incoming value. From here it is combined with wire40, wire24, wire32 and
        // wire10.
        state.wire2 =state.wire74 ^ state.wire2;
        state.wire74 =state.wire26 & ~state.wire2;
        state.wire74 =state.wire2 ^ state.wire74;
        state.wire93 =state.wire2 & ~state.wire40;
        state.wire88 =state.wire2 ^ state.wire40;
        state.wire73 =state.wire2 & ~state.wire24;
        state.wire153 =state.wire73 & ~state.wire40;
        state.wire122 =state.wire73 ^ state.wire122;
        state.wire122 =state.wire32 & ~state.wire122;
        state.wire73 =state.wire2 & ~state.wire10;
        state.wire123 =state.wire40 | state.wire2;
        state.wire138 =state.wire24 & state.wire2;
        state.wire89 =state.wire138 & ~state.wire40;
        state.wire153 =state.wire138 ^ state.wire153;
        state.wire153 =state.wire32 | state.wire153;
        state.wire123 =state.wire138 ^ state.wire123;
        state.wire123 =state.wire123 ^ state.wire32;
        // wire138 is wire24 & wire2, so wire2 & ~wire138 gives wire2 & ~wire24. For example,
        // wire2=1 and wire24=1 gives 0, while wire24=0 gives 1.
        state.wire150 =state.wire2 & ~state.wire138;
        state.wire111 =state.wire40 | state.wire150;
        state.wire110 =state.wire111 & ~state.wire32;
        state.wire111 =state.wire111 | state.wire32;
        state.wire93 =state.wire150 ^ state.wire93;
        state.wire107 =state.wire138 & ~state.wire32;
        state.wire78 =state.wire2 & ~state.wire32;
        state.wire114 =state.wire24 & ~state.wire2;
        state.wire115 =state.wire114 & ~state.wire40;
        state.wire131 =state.wire114 & ~state.wire40;
        state.wire131 =state.wire2 ^ state.wire131;
        state.wire131 =state.wire32 & state.wire131;
        state.wire131 =state.wire150 ^ state.wire131;
        state.wire95 =state.wire114 ^ state.wire95;
        state.wire95 =state.wire95 & ~state.wire32;
        state.wire114 =state.wire24 | state.wire2;
        state.wire115 =state.wire114 ^ state.wire115;
        state.wire78 =state.wire115 ^ state.wire78;
        state.wire115 =state.wire40 | state.wire114;
        state.wire115 =state.wire138 ^ state.wire115;
        state.wire115 =state.wire115 | state.wire32;
        state.wire115 =state.wire114 ^ state.wire115;
        state.wire114 =state.wire40 | state.wire114;
        state.wire122 =state.wire114 ^ state.wire122;
        state.wire107 =state.wire114 ^ state.wire107;
        state.wire114 =state.wire114 | state.wire32;
        state.wire138 =state.wire2 & ~state.wire40;
        state.wire69 =state.wire138 & ~state.wire32;
        state.wire69 =state.wire88 ^ state.wire69;
        // The previous step has just read wire88 as wire2 ^ wire40. Only then is wire88 reused for
        // wire24 ^ wire2.
        state.wire88 =state.wire24 ^ state.wire2;
        state.wire70 =state.wire40 | state.wire88;
        state.wire70 =state.wire70 | state.wire32;
        state.wire145 =state.wire40 | state.wire88;
        state.wire145 =state.wire2 ^ state.wire145;
        state.wire70 =state.wire145 ^ state.wire70;
        state.wire13 =state.wire88 ^ state.wire13;
        state.wire114 =state.wire13 ^ state.wire114;
        state.wire13 =state.wire88 & ~state.wire40;
        state.wire13 =state.wire32 & state.wire13;
        state.wire13 =state.wire138 ^ state.wire13;
        state.wire67 =state.wire88 ^ state.wire67;
        state.wire95 =state.wire67 ^ state.wire95;
        state.wire89 =state.wire88 ^ state.wire89;
        state.wire153 =state.wire89 ^ state.wire153;
        state.wire88 =state.wire88 ^ state.wire40;
        state.wire110 =state.wire88 ^ state.wire110;
        // Here the incoming wire113 is masked with ~wire37 rather than wire37. Where wire37 is 1,
        // the term drops and the step leaves wire133 alone.
        state.wire113 =state.wire113 & ~state.wire37;
        state.wire113 =state.wire133 ^ state.wire113;
        // wire130 is overwritten here. All of its earlier reads in this method saw the incoming
        // value.
        state.wire130 =state.wire113 & ~state.wire130;
        state.wire130 =state.wire140 ^ state.wire130;
        state.wire140 =state.wire59 & state.wire130;
        state.wire140 =state.wire18 ^ state.wire140;
        // wire34 is updated. The steps after it form terms in wire34, wire2, wire26 and wire10,
        // masked with wire86 or wire105 or selected by wire50.
        state.wire34 =state.wire140 ^ state.wire34;
        state.wire103 =state.wire34 | state.wire103;
        state.wire103 =state.wire85 ^ state.wire103;
        state.wire132 =state.wire132 & ~state.wire34;
        state.wire132 =state.wire127 ^ state.wire132;
        state.wire132 =state.wire50 & ~state.wire132;
        state.wire127 =state.wire26 & state.wire34;
        state.wire85 =state.wire127 & ~state.wire10;
        // wire140 = wire34 | wire2, and wire133 = wire140 & ~wire2 equals wire34 & ~wire2. wire88,
        // wire89 and wire133 then each receive wire26 & ~wire133.
        state.wire140 =state.wire34 | state.wire2;
        state.wire113 =state.wire140 | state.wire10;
        state.wire133 =state.wire140 & ~state.wire2;
        state.wire88 =state.wire26 & ~state.wire133;
        state.wire89 =state.wire26 & ~state.wire133;
        state.wire133 =state.wire26 & ~state.wire133;
        state.wire133 =state.wire2 ^ state.wire133;
        state.wire133 =state.wire133 & ~state.wire10;
        state.wire67 =state.wire26 & ~state.wire140;
        state.wire67 =state.wire10 | state.wire67;
        state.wire138 =state.wire2 & state.wire34;
        state.wire89 =state.wire138 ^ state.wire89;
        state.wire145 =state.wire89 & ~state.wire10;
        state.wire157 =state.wire2 & ~state.wire138;
        state.wire71 =state.wire26 & state.wire138;
        state.wire71 =state.wire138 ^ state.wire71;
        state.wire113 =state.wire71 ^ state.wire113;
        state.wire152 =state.wire152 & ~state.wire34;
        state.wire152 =state.wire81 ^ state.wire152;
        state.wire152 =state.wire50 & ~state.wire152;
        state.wire152 =state.wire103 ^ state.wire152;
        // wire47 is updated. Earlier masks by wire47 used its incoming value, while the wire39
        // block uses this new one.
        state.wire47 =state.wire152 ^ state.wire47;
        state.wire152 =state.wire47 & state.wire65;
        state.wire101 =state.wire101 & ~state.wire34;
        state.wire101 =state.wire137 ^ state.wire101;
        state.wire101 =state.wire50 & ~state.wire101;
        state.wire137 =state.wire34 & ~state.wire2;
        state.wire103 =state.wire26 & state.wire137;
        state.wire103 =state.wire138 ^ state.wire103;
        state.wire85 =state.wire103 ^ state.wire85;
        state.wire85 =state.wire86 & state.wire85;
        state.wire85 =state.wire113 ^ state.wire85;
        state.wire85 =state.wire85 & ~state.wire105;
        state.wire103 =state.wire86 & state.wire103;
        state.wire113 =state.wire26 & state.wire137;
        state.wire113 =state.wire140 ^ state.wire113;
        state.wire113 =state.wire113 | state.wire10;
        state.wire113 =state.wire74 ^ state.wire113;
        state.wire113 =state.wire86 & ~state.wire113;
        state.wire96 =state.wire34 | state.wire96;
        state.wire96 =state.wire120 ^ state.wire96;
        state.wire101 =state.wire96 ^ state.wire101;
        state.wire21 =state.wire101 ^ state.wire21;
        // wire101 is reused for wire5 ^ wire21. wire96 and wire101 then both get wire29 & ~(wire5
        // ^ wire21).
        state.wire101 =state.wire5 ^ state.wire21;
        state.wire96 =state.wire29 & ~state.wire101;
        state.wire101 =state.wire29 & ~state.wire101;
        // (wire21 & ~wire5) ^ wire5 gives wire21 | wire5. Where wire5=1, the AND-NOT is 0 and XOR
        // 1 gives 1. Where wire5=0, the result is wire21.
        state.wire120 =state.wire21 & ~state.wire5;
        state.wire120 =state.wire5 ^ state.wire120;
        state.wire74 =state.wire26 & ~state.wire34;
        state.wire74 =state.wire138 ^ state.wire74;
        state.wire145 =state.wire74 ^ state.wire145;
        state.wire145 =state.wire86 & ~state.wire145;
        state.wire74 =state.wire26 & ~state.wire34;
        state.wire74 =state.wire2 ^ state.wire74;
        state.wire74 =state.wire74 & ~state.wire10;
        state.wire74 =state.wire89 ^ state.wire74;
        state.wire74 =state.wire86 & state.wire74;
        state.wire89 =state.wire2 & ~state.wire34;
        state.wire138 =state.wire26 & state.wire89;
        state.wire138 =state.wire34 ^ state.wire138;
        state.wire138 =state.wire138 | state.wire10;
        state.wire140 =state.wire89 ^ state.wire26;
        state.wire81 =state.wire10 & state.wire140;
        state.wire81 =state.wire127 ^ state.wire81;
        state.wire81 =state.wire86 & state.wire81;
        state.wire127 =state.wire140 & ~state.wire10;
        state.wire73 =state.wire140 ^ state.wire73;
        state.wire74 =state.wire73 ^ state.wire74;
        state.wire74 =state.wire74 & ~state.wire105;
        state.wire89 =state.wire26 & state.wire89;
        state.wire138 =state.wire89 ^ state.wire138;
        state.wire138 =state.wire86 & state.wire138;
        state.wire89 =state.wire34 ^ state.wire2;
        state.wire73 =state.wire26 & ~state.wire89;
        state.wire73 =state.wire137 ^ state.wire73;
        state.wire73 =state.wire10 & state.wire73;
        state.wire73 =state.wire71 ^ state.wire73;
        state.wire73 =state.wire86 & ~state.wire73;
        state.wire127 =state.wire89 ^ state.wire127;
        state.wire81 =state.wire127 ^ state.wire81;
        state.wire81 =state.wire81 | state.wire105;
        state.wire127 =state.wire89 ^ state.wire10;
        state.wire145 =state.wire127 ^ state.wire145;
        state.wire74 =state.wire145 ^ state.wire74;
        // wire39 is updated. Every earlier read used its incoming value. The block that follows
        // combines the new wire39 with wire31, wire47, wire61, wire63 and wire23.
        state.wire39 =state.wire74 ^ state.wire39;
        state.wire74 =state.wire39 | state.wire31;
        state.wire74 =state.wire74 & ~state.wire47;
        state.wire145 =state.wire31 & ~state.wire39;
        state.wire152 =state.wire145 ^ state.wire152;
        state.wire152 =state.wire63 & ~state.wire152;
        state.wire145 =state.wire39 | state.wire31;
        state.wire145 =state.wire65 ^ state.wire145;
        state.wire127 =state.wire145 & state.wire47;
        state.wire145 =state.wire145 & state.wire47;
        state.wire71 =state.wire39 | state.wire31;
        state.wire71 =state.wire151 ^ state.wire71;
        state.wire137 =state.wire47 & ~state.wire71;
        state.wire136 =state.wire39 | state.wire136;
        state.wire136 =state.wire31 ^ state.wire136;
        // (wire61 & ~wire39) ^ wire61 gives wire61 & wire39. With wire61=1 and wire39=1, the
        // AND-NOT is 0 and XOR 1 gives 1. With wire39=0, the result is 0.
        state.wire128 =state.wire61 & ~state.wire39;
        state.wire128 =state.wire61 ^ state.wire128;
        state.wire160 =state.wire128 & ~state.wire31;
        state.wire94 =state.wire128 & ~state.wire23;
        state.wire68 =state.wire65 & ~state.wire39;
        state.wire68 =state.wire97 ^ state.wire68;
        state.wire145 =state.wire68 ^ state.wire145;
        state.wire145 =state.wire63 & ~state.wire145;
        // (wire39 | wire61) ^ wire61 gives wire39 & ~wire61. wire76 and wire68 then both take that
        // value ANDed with wire31.
        state.wire68 =state.wire39 | state.wire61;
        state.wire68 =state.wire61 ^ state.wire68;
        state.wire76 =state.wire68 & state.wire31;
        state.wire68 =state.wire68 & state.wire31;
        state.wire64 =state.wire39 | state.wire141;
        state.wire80 =state.wire47 | state.wire64;
        state.wire80 =state.wire71 ^ state.wire80;
        state.wire152 =state.wire80 ^ state.wire152;
        state.wire127 =state.wire64 ^ state.wire127;
        state.wire127 =state.wire63 & ~state.wire127;
        state.wire141 =state.wire39 | state.wire141;
        state.wire141 =state.wire65 ^ state.wire141;
        state.wire137 =state.wire141 ^ state.wire137;
        state.wire64 =state.wire31 & ~state.wire39;
        state.wire64 =state.wire142 ^ state.wire64;
        state.wire64 =state.wire64 & ~state.wire47;
        state.wire64 =state.wire141 ^ state.wire64;
        state.wire64 =state.wire63 & state.wire64;
        state.wire80 =state.wire77 & ~state.wire39;
        state.wire80 =state.wire55 ^ state.wire80;
        state.wire74 =state.wire80 ^ state.wire74;
        state.wire145 =state.wire74 ^ state.wire145;
        state.wire74 =state.wire77 & ~state.wire39;
        state.wire71 =state.wire39 | state.wire61;
        state.wire71 =state.wire31 & ~state.wire71;
        state.wire71 =state.wire23 | state.wire71;
        state.wire124 =state.wire39 | state.wire65;
        state.wire56 =state.wire39 | state.wire97;
        state.wire56 =state.wire151 ^ state.wire56;
        state.wire56 =state.wire47 & ~state.wire56;
        state.wire56 =state.wire124 ^ state.wire56;
        state.wire64 =state.wire56 ^ state.wire64;
        // This is the last step at which wire65 still holds wire31 | wire55. After the XOR with
        // wire39 it is masked with wire47 and rebuilt through wire56 and wire136.
        state.wire65 =state.wire65 ^ state.wire39;
        state.wire65 =state.wire65 & state.wire47;
        state.wire56 =state.wire39 | state.wire97;
        state.wire56 =state.wire97 ^ state.wire56;
        state.wire65 =state.wire56 ^ state.wire65;
        state.wire65 =state.wire63 & state.wire65;
        state.wire124 =state.wire56 & ~state.wire47;
        state.wire124 =state.wire141 ^ state.wire124;
        state.wire127 =state.wire124 ^ state.wire127;
        state.wire77 =state.wire77 & ~state.wire39;
        state.wire77 =state.wire151 ^ state.wire77;
        state.wire151 =state.wire47 & ~state.wire77;
        state.wire151 =state.wire136 ^ state.wire151;
        state.wire136 =state.wire39 | state.wire55;
        state.wire136 =state.wire47 & ~state.wire136;
        state.wire136 =state.wire80 ^ state.wire136;
        state.wire65 =state.wire136 ^ state.wire65;
        state.wire136 =state.wire39 | state.wire61;
        state.wire80 =state.wire47 & ~state.wire39;
        state.wire80 =state.wire74 ^ state.wire80;
        state.wire80 =state.wire63 & ~state.wire80;
        state.wire80 =state.wire151 ^ state.wire80;
        state.wire151 =state.wire61 ^ state.wire39;
        state.wire160 =state.wire151 ^ state.wire160;
        state.wire160 =state.wire23 | state.wire160;
        state.wire97 =state.wire97 ^ state.wire39;
        state.wire97 =state.wire97 & state.wire47;
        state.wire97 =state.wire56 ^ state.wire97;
        state.wire97 =state.wire63 & ~state.wire97;
        state.wire97 =state.wire137 ^ state.wire97;
        state.wire137 =state.wire142 ^ state.wire39;
        state.wire137 =state.wire47 & ~state.wire137;
        state.wire137 =state.wire77 ^ state.wire137;
        state.wire137 =state.wire63 & state.wire137;
        state.wire142 =state.wire142 & ~state.wire39;
        state.wire142 =state.wire31 ^ state.wire142;
        state.wire142 =state.wire47 & ~state.wire142;
        state.wire137 =state.wire142 ^ state.wire137;
        state.wire142 =state.wire61 & ~state.wire39;
        state.wire142 =state.wire31 | state.wire142;
        state.wire142 =state.wire151 ^ state.wire142;
        state.wire142 =state.wire23 | state.wire142;
        state.wire88 =state.wire89 ^ state.wire88;
        state.wire67 =state.wire88 ^ state.wire67;
        state.wire113 =state.wire67 ^ state.wire113;
        state.wire67 =state.wire10 & state.wire89;
        state.wire67 =state.wire140 ^ state.wire67;
        state.wire138 =state.wire67 ^ state.wire138;
        state.wire81 =state.wire138 ^ state.wire81;
        // wire43 is updated. The steps after it combine it with wire5, wire51, wire112, wire118
        // and wire129, selected by wire121 and wire35, and masked by wire27.
        state.wire43 =state.wire81 ^ state.wire43;
        state.wire81 =state.wire135 & ~state.wire43;
        state.wire138 =state.wire135 & ~state.wire43;
        state.wire138 =state.wire159 ^ state.wire138;
        state.wire67 =state.wire121 & state.wire138;
        state.wire140 =state.wire112 & ~state.wire43;
        state.wire140 =state.wire121 & state.wire140;
        state.wire88 =state.wire129 & ~state.wire43;
        state.wire88 =state.wire164 ^ state.wire88;
        state.wire88 =state.wire35 & ~state.wire88;
        // wire77 is built as (wire43 | wire5) ^ wire51 and then masked with wire121. Wherever
        // wire43 or wire5 is 1, the XOR gives ~wire51.
        state.wire77 =state.wire43 | state.wire5;
        state.wire77 =state.wire51 ^ state.wire77;
        state.wire77 =state.wire121 & state.wire77;
        state.wire56 =state.wire5 & ~state.wire43;
        state.wire56 =state.wire51 ^ state.wire56;
        state.wire74 =state.wire5 & ~state.wire43;
        state.wire74 =state.wire135 ^ state.wire74;
        state.wire74 =state.wire121 & state.wire74;
        state.wire124 =state.wire5 & ~state.wire43;
        state.wire124 =state.wire159 ^ state.wire124;
        state.wire74 =state.wire124 ^ state.wire74;
        state.wire74 =state.wire35 & ~state.wire74;
        state.wire124 =state.wire43 | state.wire112;
        state.wire141 =state.wire121 & ~state.wire124;
        state.wire104 =state.wire129 ^ state.wire43;
        state.wire140 =state.wire104 ^ state.wire140;
        state.wire104 =state.wire135 & ~state.wire43;
        state.wire104 =state.wire5 ^ state.wire104;
        state.wire104 =state.wire104 | state.wire121;
        state.wire104 =state.wire56 ^ state.wire104;
        state.wire139 =state.wire118 ^ state.wire43;
        state.wire139 =state.wire121 & state.wire139;
        state.wire139 =state.wire81 ^ state.wire139;
        state.wire139 =state.wire35 & ~state.wire139;
        state.wire139 =state.wire104 ^ state.wire139;
        state.wire104 =state.wire43 | state.wire118;
        state.wire104 =state.wire121 & state.wire104;
        state.wire104 =state.wire138 ^ state.wire104;
        state.wire88 =state.wire104 ^ state.wire88;
        state.wire104 =state.wire5 & ~state.wire43;
        state.wire104 =state.wire118 ^ state.wire104;
        state.wire104 =state.wire121 & ~state.wire104;
        state.wire129 =state.wire129 & ~state.wire43;
        state.wire129 =state.wire135 ^ state.wire129;
        state.wire135 =state.wire43 | state.wire5;
        state.wire135 =state.wire112 ^ state.wire135;
        state.wire135 =state.wire135 | state.wire121;
        state.wire135 =state.wire124 ^ state.wire135;
        state.wire135 =state.wire35 & state.wire135;
        state.wire135 =state.wire140 ^ state.wire135;
        state.wire135 =state.wire27 & ~state.wire135;
        state.wire159 =state.wire43 | state.wire159;
        state.wire159 =state.wire112 ^ state.wire159;
        state.wire67 =state.wire159 ^ state.wire67;
        state.wire159 =state.wire164 ^ state.wire43;
        state.wire140 =state.wire121 & state.wire159;
        state.wire140 =state.wire56 ^ state.wire140;
        state.wire56 =state.wire159 ^ state.wire121;
        state.wire74 =state.wire56 ^ state.wire74;
        state.wire135 =state.wire74 ^ state.wire135;
        state.wire135 =state.wire135 ^ state.wire86;
        state.wire159 =state.wire121 & ~state.wire159;
        state.wire159 =state.wire129 ^ state.wire159;
        state.wire159 =state.wire35 & state.wire159;
        state.wire159 =state.wire164 ^ state.wire159;
        state.wire159 =state.wire27 & ~state.wire159;
        // (wire5 & ~wire43) ^ wire5 gives wire5 & wire43. For example, wire5=1 and wire43=1 gives
        // 0 ^ 1 = 1, while wire43=0 gives 1 ^ 1 = 0.
        state.wire164 =state.wire5 & ~state.wire43;
        state.wire164 =state.wire5 ^ state.wire164;
        state.wire104 =state.wire164 ^ state.wire104;
        state.wire104 =state.wire35 & ~state.wire104;
        state.wire104 =state.wire67 ^ state.wire104;
        state.wire159 =state.wire104 ^ state.wire159;
        // wire46 is updated, and all earlier masks by wire46 in the wire62 block used its incoming
        // value.
        state.wire46 =state.wire159 ^ state.wire46;
        state.wire159 =state.wire43 | state.wire51;
        state.wire159 =state.wire112 ^ state.wire159;
        state.wire77 =state.wire159 ^ state.wire77;
        state.wire77 =state.wire35 & ~state.wire77;
        state.wire77 =state.wire140 ^ state.wire77;
        state.wire77 =state.wire77 & state.wire27;
        state.wire77 =state.wire139 ^ state.wire77;
        // wire6 is updated near the end. Every earlier read, including the whole block after
        // wire60, saw the incoming wire6.
        state.wire6 =state.wire77 ^ state.wire6;
        state.wire77 =state.wire43 | state.wire5;
        state.wire141 =state.wire77 ^ state.wire141;
        state.wire118 =state.wire118 & ~state.wire43;
        state.wire118 =state.wire35 & state.wire118;
        state.wire118 =state.wire141 ^ state.wire118;
        state.wire118 =state.wire27 & state.wire118;
        state.wire118 =state.wire88 ^ state.wire118;
        state.wire20 =state.wire118 ^ state.wire20;
        // wire89 still holds wire34 ^ wire2 here. The AND with wire26 and the XOR with wire157,
        // which is wire2 & ~(wire2 & wire34), feed the final wire103 chain.
        state.wire89 =state.wire26 & state.wire89;
        state.wire89 =state.wire157 ^ state.wire89;
        state.wire103 =state.wire89 ^ state.wire103;
        state.wire103 =state.wire105 | state.wire103;
        state.wire103 =state.wire113 ^ state.wire103;
        // wire45 is updated. wire103 = wire45 | wire29, so wire113 ends as (wire53 | wire45) &
        // ~wire29. wire89 ends as wire53 & ~wire45 and wire157 as wire45 & ~wire53. All of these
        // are left in the state when the method returns.
        state.wire45 =state.wire103 ^ state.wire45;
        state.wire103 =state.wire45 | state.wire29;
        state.wire113 =state.wire53 | state.wire103;
        state.wire113 =state.wire29 ^ state.wire113;
        state.wire89 =state.wire53 | state.wire45;
        state.wire89 =state.wire45 ^ state.wire89;
        state.wire157 =state.wire45 & ~state.wire53;

    }



}
