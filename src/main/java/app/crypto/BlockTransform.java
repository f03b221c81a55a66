package app.crypto;

/**
 * One block step of the bitsliced networks. Each implementer overrides the entry point it uses;
 * the others do nothing.
 */
interface BlockTransform {

    default void transform(byte[] input, byte[] output) {
    }

    default void process(byte[] input, byte[] output) {
    }

    default void applySBox(byte[] input, byte[] output) {
    }

    default void apply(byte[] input, byte[] output) {
    }

    default void processBlock(byte[] input, byte[] output) {
    }
}
