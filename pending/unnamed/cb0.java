/*
 * Keeps the zi3 last built by a around a block, and forwards b and n to U's b() result.
 */
package unnamed;

public final class cb0 implements gi1 {
    public zi3 V;
    public ea0 U = u6.S0;

    public final zi3 a(ef2 block) {
        zi3 result = new zi3((byte) 16, (byte) 0);
        result.V = block;
        V = result;
        return result;
    }

    @Override
    public final float b() {
        return U.b().b();
    }

    @Override
    public final float n() {
        return U.b().n();
    }
}
