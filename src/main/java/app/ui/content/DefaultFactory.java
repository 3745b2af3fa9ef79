package app.ui.content;

import android.util.Base64;

import app.compat.Library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class DefaultFactory implements Function0 {
    /**
     * Selects which value invoke() produces. Values above 9 all take the default branch.
     */
    public final int caseIndex;

    public DefaultFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return Library.mutableStateOf("");
            case 1:
                return Library.mutableStateOf("__discover");
            case 2:
                return new androidx.lifecycle.ViewModelStore();
            case 3:
                return new androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder().build();
            // Cases 4 and 7 never return; they throw IllegalStateException whenever invoke() runs.
            case 4:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 5:
                return new okhttp3.OkHttpClient.Builder().build();
            case 6:
                return null;
            case 7:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 8:
                return null;
            case 9:
                return Unit.INSTANCE;
            default:
                // The literal is reversed, then Base64-decoded with flag 0, read with charset
                // UTF-8, and reversed again. Both reversals are needed to get the result.
                byte[] decode = Base64.decode(new StringBuilder((CharSequence) "==Aa0RHczpzLvQnduIWe6BXYuVGbu8mbslmbl9SYwl2L").reverse().toString(), 0);
                Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
                String text = new String(decode, Charsets.UTF_8);
                StringBuilder sb = new StringBuilder();
                sb.append(text);
                String result = sb.reverse().toString();
                return result;
        }
    }
}
