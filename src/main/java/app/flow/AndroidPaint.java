/*
 * Wraps the android.graphics.Paint in b behind integer codes for blend mode, stroke cap and join,
 * style and filter quality, mapping each code to the platform enum. The second constructor fills
 * the same fields with flow buffering settings instead; the Paint methods cast b, so on such an
 * instance they throw ClassCastException.
 */
package app.flow;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public final class AndroidPaint implements app.colorspace.K_2 {

    public final Object b;
    public int a;
    public Object c;
    public Object d;

    public AndroidPaint(Paint paint) {
        this.b = paint;
        // The blend mode starts at 3, so setBlendMode(3) on a fresh instance changes nothing.
        this.a = 3;
    }

    public AndroidPaint(int capacity, BufferOverflow onBufferOverflow, JavaFlow upstream, CoroutineContext context) {
        this.b = upstream;
        this.a = capacity;
        this.c = onBufferOverflow;
        this.d = context;
    }

    public int getStrokeCap() {
        Paint.Cap cap = ((Paint) b).getStrokeCap();
        int i;
        // The ordinal goes through the f0.h_2 table: entry 2 gives 1, entry 3 gives 2, and
        // anything else, a null cap (-1) included, gives 0.
        if (cap == null) {
            i = -1;
        } else {
            i = f0.h_2.$SwitchMap$android$graphics$Paint$Cap[cap.ordinal()];
        }
        if (i != 1) {
            if (i == 2) return 1;
            if (i == 3) return 2;
        }
        return 0;
    }

    public int getStrokeJoin() {
        Paint.Join join = ((Paint) b).getStrokeJoin();
        int i;
        // Same scheme as getStrokeCap, but entry 2 gives 2 and entry 3 gives 1.
        if (join == null) {
            i = -1;
        } else {
            i = f0.h_2.$SwitchMap$android$graphics$Paint$Join[join.ordinal()];
        }
        if (i != 1) {
            if (i == 2) return 2;
            if (i == 3) return 1;
        }
        return 0;
    }

    public void setAlpha(float value) {
        // Math.rint rounds halves to even: 0.5 gives 127.5, which is stored as 128.
        int alpha = (int) (float) Math.rint(value * 255.0F);
        ((Paint) b).setAlpha(alpha);
    }

    public void setBlendMode(int blendMode) {
        // a is updated before the platform call, so a call that throws still leaves the new mode
        // cached.
        if (this.a == blendMode) return;
        this.a = blendMode;
        int sdk = Build.VERSION.SDK_INT;
        Paint paint = (Paint) this.b;
        // API 29 and up hands off to X_2.a.a; older releases get a PorterDuffXfermode built from
        // N_2.z.
        if (sdk >= 29) {
            app.colorspace.X_2.a.a(paint, blendMode);
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(app.colorspace.N_2.z(blendMode)));
    }

    public void setColor(long value) {
        int argb = app.colorspace.N_2.w(value);
        ((Paint) b).setColor(argb);
    }

    public void setColorFilter(f0.u_2 holder) {
        this.d = holder;
        // A null holder clears the filter; otherwise its field a is applied.
        ColorFilter cf = holder != null ? holder.a : null;
        ((Paint) b).setColorFilter(cf);
    }

    public void setFilterQuality(int value) {
        // Any nonzero value enables bitmap filtering.
        boolean filter = value != 0;
        ((Paint) b).setFilterBitmap(filter);
    }

    public void setShader(Shader shader) {
        this.c = shader;
        ((Paint) b).setShader(shader);
    }

    public void setStrokeCap(int value) {
        // 0 and unknown values both give BUTT.
        Paint.Cap cap = value == 2 ? Paint.Cap.SQUARE :
                value == 1 ? Paint.Cap.ROUND :
                        value == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT;
        ((Paint) b).setStrokeCap(cap);
    }

    public void setStrokeJoin(int value) {
        Paint.Join join = value == 0 ? Paint.Join.MITER :
                value == 2 ? Paint.Join.BEVEL :
                        value == 1 ? Paint.Join.ROUND : Paint.Join.MITER;
        ((Paint) b).setStrokeJoin(join);
    }

    public void setStrokeWidth(float value) {
        ((Paint) b).setStrokeWidth(value);
    }

    public void setStyle(int value) {
        // FILL_AND_STROKE is never set: every value but 1 gives FILL.
        Paint.Style style = value == 1 ? Paint.Style.STROKE : Paint.Style.FILL;
        ((Paint) b).setStyle(style);
    }
}
