package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

import java.math.BigInteger;

import org.bouncycastle.math.ec.rfc7748.X25519Field;

/**
 * Another name for h03: the real materializeModifier, border and composed under the names the
 * files call. The files' layout and content bases extend it.
 */
public abstract class LayoutBuilder {
    /** The outlined CloudUpload icon, built once by the sync card (ComposeScreenLambda). */
    public static ImageVector cloudUploadIcon;
    /** The outlined CheckBox icon, built once by the markdown task list. */
    public static ImageVector checkBoxIcon;

    /** The modifier with its composed parts made for this composition (materializeModifier). */
    public static ModifierAdapter materialize(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter materializeModifier(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter q(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter wrapModifier(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    public static ModifierAdapter buildModifier(Composer composer, Modifier modifier) {
        return h03.q(composer, modifier);
    }

    /** border(width in dp, colour as its raw Color.value, shape). */
    public static ModifierAdapter border(Modifier modifier, float width, long color, Shape shape) {
        return h03.e(modifier, width, color, shape);
    }

    public static ModifierAdapter e(Modifier modifier, float width, long color, Shape shape) {
        return h03.e(modifier, width, color, shape);
    }

    /** How long ago time was as of now, to the minute ("5 minutes ago"; the real DateUtils.getRelativeTimeSpanString): the sync card's last sync. */
    public static String relativeTime(Long time, long now) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(time, now, android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /** composed(factory). */
    public static ModifierAdapter g(Modifier modifier, Function3<? super androidx.compose.ui.Modifier, ? super Composer, ? super Integer, ? extends androidx.compose.ui.Modifier> factory) {
        return h03.g(modifier, factory);
    }

    // Ed25519's base point, its tables and its point arithmetic, as X25519Cipher's fixed-base
    // multiplication reads them.

    /** Guards the one-time build of the tables below. */
    public static final Object lock = new Object();
    /** 8 comb blocks of 8 entries, each entry 3 field elements: (y - x) / 2, (y + x) / 2, x * y * d. */
    public static int[] baseTable;
    public static PrecompPoint[] baseOddMultiples;
    public static PrecompPoint[] base128OddMultiples;

    private static final BigInteger P25519 = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final BigInteger D25519 = new BigInteger(
            "37095705934669439343138083508754565189542113879843219016388785533085940283555");
    private static final BigInteger BX25519 = new BigInteger(
            "15112221349535400772501151409588531511454012693041857206046113283949847762202");
    private static final BigInteger BY25519 = new BigInteger(
            "46316835694926478169428394003475163141307993866256225615783033603165251855960");

    /** The base point B, [2^128]B and the curve constant d, as field elements. */
    public static final int[] baseX = fieldElement(BX25519);
    public static final int[] baseY = fieldElement(BY25519);
    public static final int[] base128X;
    public static final int[] base128Y;
    public static final int[] curveD = fieldElement(D25519);
    /** 4d: the table entries' x*y*d is taken from the halved x and y. */
    public static final int[] curveD2 = fieldElement(D25519.shiftLeft(2).mod(P25519));
    /** 2d, which the addition of extended points takes. */
    private static final int[] CURVE_2D = fieldElement(D25519.shiftLeft(1).mod(P25519));

    static {
        // 128 doublings with the affine addition law of -x^2 + y^2 = 1 + d*x^2*y^2.
        BigInteger x = BX25519;
        BigInteger y = BY25519;
        for (int i = 0; i < 128; i++) {
            BigInteger dxy = D25519.multiply(x).multiply(x).multiply(y).multiply(y).mod(P25519);
            BigInteger nx = x.multiply(y).shiftLeft(1).multiply(BigInteger.ONE.add(dxy).modInverse(P25519)).mod(P25519);
            BigInteger ny = y.multiply(y).add(x.multiply(x)).multiply(BigInteger.ONE.subtract(dxy).mod(P25519).modInverse(P25519)).mod(P25519);
            x = nx;
            y = ny;
        }
        base128X = fieldElement(x);
        base128Y = fieldElement(y);
    }

    private static int[] fieldElement(BigInteger value) {
        byte[] big = value.toByteArray();
        byte[] little = new byte[32];
        for (int i = 0; i < 32 && i < big.length; i++) {
            little[i] = big[big.length - 1 - i];
        }
        int[] z = X25519Field.create();
        X25519Field.decode(little, z);
        return z;
    }

    /** r = p + q. */
    public static void pointAdd(ExtendedPoint p, ExtendedPoint q, ExtendedPoint r, PointTemp t) {
        int[] a = r.x, b = r.y, c = t.temp0, d = t.temp1;
        X25519Field.apm(p.y, p.x, b, a);
        X25519Field.apm(q.y, q.x, d, c);
        X25519Field.mul(a, c, a);
        X25519Field.mul(b, d, b);
        X25519Field.mul(p.t, q.t, c);
        X25519Field.mul(c, CURVE_2D, c);
        X25519Field.add(p.z, p.z, d);
        X25519Field.mul(d, q.z, d);
        X25519Field.apm(b, a, b, a);
        X25519Field.apm(d, c, d, c);
        X25519Field.mul(a, b, r.t);
        X25519Field.mul(c, d, r.z);
        X25519Field.mul(a, c, r.x);
        X25519Field.mul(b, d, r.y);
    }

    /** r = 2r. */
    public static void pointDouble(ScalarState r) {
        int[] a = r.x, b = r.y, c = r.z, e = r.u, h = r.v;
        X25519Field.add(r.x, r.y, e);
        X25519Field.sqr(r.x, a);
        X25519Field.sqr(r.y, b);
        X25519Field.sqr(r.z, c);
        X25519Field.add(c, c, c);
        X25519Field.apm(a, b, h, b);
        X25519Field.sqr(e, e);
        X25519Field.sub(h, e, e);
        X25519Field.add(c, b, a);
        X25519Field.carry(a);
        X25519Field.mul(a, b, r.z);
        X25519Field.mul(a, e, r.x);
        X25519Field.mul(b, h, r.y);
    }

    public static void pointCopy(ScalarState p, ExtendedPoint r) {
        X25519Field.copy(p.x, 0, r.x, 0);
        X25519Field.copy(p.y, 0, r.y, 0);
        X25519Field.copy(p.z, 0, r.z, 0);
        X25519Field.mul(p.u, p.v, r.t);
    }

    /** Replaces each point's z by 1 / (2z), with a single inversion for all of them. */
    public static void normalizeAll(ExtendedPoint[] points) {
        int count = points.length;
        int[] products = X25519Field.createTable(count);
        int[] u = X25519Field.create();
        X25519Field.copy(points[0].z, 0, u, 0);
        X25519Field.copy(u, 0, products, 0);
        int i = 0;
        while (++i < count) {
            X25519Field.mul(u, points[i].z, u);
            X25519Field.copy(u, 0, products, i * X25519Field.SIZE);
        }
        X25519Field.add(u, u, u);
        X25519Field.invVar(u, u);
        --i;
        int[] t = X25519Field.create();
        while (i > 0) {
            int j = i--;
            X25519Field.copy(products, i * X25519Field.SIZE, t, 0);
            X25519Field.mul(t, u, t);
            X25519Field.mul(u, points[j].z, u);
            X25519Field.copy(t, 0, points[j].z, 0);
        }
        X25519Field.copy(u, 0, points[0].z, 0);
    }

    /** WorkManager's Data read back from its stored bytes. */
    public static androidx.work.Data fromBytes(byte[] bytes) {
        return androidx.work.Data.fromByteArray(bytes);
    }

    /** Where the files keep the outlined Cake icon they build once. */
    public static Arrangement2 cakeIcon;
}
