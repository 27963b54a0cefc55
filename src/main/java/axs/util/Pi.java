package axs.util;

public final class Pi {
    private static final int SCALE = 10000;
    private static final int ARRINIT = 2000;

    /**
     * Spigot method: each outer pass consumes 14 terms and emits four digits; a length that is not
     * a multiple of 14 is rounded up to one, so length 100 yields 32 digits. A length below 1
     * leaves the buffer empty, and the insert below throws.
     */
    public static String pi(int length) {
        length = (length + 13) / 14 * 14;
        int[] arr = new int[length + 1];
        StringBuffer pi = new StringBuffer();

        for (int i = 0; i <= length; ++i)
            arr[i] = ARRINIT;

        for (int i = length, c = 0, d; i > 0; i -= 14) {
            d = 0;

            for (int j = i; j > 0; --j) {
                d = d * j + SCALE * arr[j];
                arr[j] = d % (j * 2 - 1);
                d /= j * 2 - 1;
            }

            // %04d keeps leading zeros inside each group; c carries the remainder into the next
            // group.
            pi.append(String.format("%04d", c + d / SCALE));
            c = d % SCALE;
        }

        pi.insert(1, '.');

        return pi.toString();
    }

    public static void main(String[] args) {
        int digits = (int) TextUtils.getLong(args, "-digits:", 100);
        System.out.println(pi(digits));
    }
}
