/*
 * Computes every prime up to a limit once, in the constructor, and serves them by index in
 * ascending order.
 */
package axs.util;

import java.util.ArrayList;

//--------------------------------------------------------------------------
// DESCRIPTION
// Generate list of prime numbers.
//---------------------------------------------------------------------------

public class PrimeGenerator {
    private final ArrayList<Integer> primes = new ArrayList<Integer>();

    // generate all prime numbers up to limit (sieve of Eratosthenes)
    public PrimeGenerator(int limit) {
        boolean[] isPrime = new boolean[limit + 1];
        for (int i = 2; i <= limit; i++) {
            isPrime[i] = true;
        }
        // Sieving only while i*i <= limit is enough because any composite has a factor no larger
        // than its square root. Starting j at i skips multiples that a smaller prime has already
        // crossed off; e.g. for i = 5 the first mark is 25.
        for (int i = 2; i*i <= limit; i++) {
            if (isPrime[i]) {
                for (int j = i; i*j <= limit; j++) {
                    isPrime[i*j] = false;
                }
            }
        }
        for (int i = 2; i <= limit; i++) {
            if (isPrime[i]) {
                primes.add(i);
            }
        }
    }

    public int size() {
        return primes.size();
    }

    public int get(int i) {
        return primes.get(i);
    }
    
    /**
     * With a limit below 2 the list is empty, and get(-1) throws IndexOutOfBoundsException.
     */
    public int last() {
        return get(size() - 1);
    }

    public static void main(String[] args) {
    	int limit = MathUtils.randInt(1000);
        PrimeGenerator primes = new PrimeGenerator(limit);
        System.out.println(primes.last());
    }
}
