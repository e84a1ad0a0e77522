/*
 * Text span that draws its characters with a shader. Each draw update applies the stored alpha to
 * the paint and sets the shader held in shaderState. Both state holders are created once, in the
 * constructor.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderSpec spec;
    public final float alpha;
    public final StateHolder colorState;
    public final MutableState shaderState;

    public GradientSpan(ShaderSpec shaderSpec, float f) {
        this.spec = shaderSpec;
        this.alpha = f;
        this.colorState = AppUiUtils.createStateHolder(new PackedValue(9205357640488583168L));
        this.shaderState = StateUtils.createState(new RemoteHandler(this, (byte) 6));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        LayoutBuilder.applyAlpha(textPaint, this.alpha);
        // The shader is read from shaderState on every update, so a new value shows on the next
        // draw.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
