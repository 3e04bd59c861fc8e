/*
 * Reflects over every layout in R.layout and keeps only those the data-binding mapper has a tag
 * for. Each one is inflated under the app theme and must yield the generated
 * "<PascalName>BindingImpl" class in this package. Three row layouts are also given a model, and
 * the test checks that the model's text reaches the views. Exactly 30 layouts must match.
 */
package com.brivodor.imagecompressor.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivodor.imagecompressor.DataBinderMapperImpl;
import com.brivodor.imagecompressor.R;
import com.brivodor.imagecompressor.models.DisplayData;
import com.brivodor.imagecompressor.models.PremiumModel;
import com.brivodor.imagecompressor.models.Quality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutsTest {

    /**
     * Walks the tree depth first and collects the text of each TextView in child order; the
     * results feed the containment checks below.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(ViewDataBinding binding) {
        List<String> out = new ArrayList<>();
        texts(binding.getRoot(), out);
        return out;
    }

    @Test
    public void everyDataBindingLayoutInflatesToItsBindingAndShowsItsModel() throws Exception {
        // The context is themed so that theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CompressImage));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper returns 0 for the tag "layout/<name>_0" when it has no binding for that
            // layout, so plain layouts are skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            count++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            assertNotNull(name, binding);
            StringBuilder impl = new StringBuilder();
            // Turns the snake name into the class name, so "item_quality" becomes "ItemQuality".
            // Each part between underscores must be non-empty, because charAt(0) is read.
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, getClass().getPackage().getName() + "." + impl + "BindingImpl", binding.getClass().getName());
            // Bindings run once before any model is set, so every layout must bind with null
            // variables.
            binding.executePendingBindings();

            if (binding instanceof ItemDataBinding) {
                ((ItemDataBinding) binding).setRowModel(new DisplayData("PNG"));
                binding.executePendingBindings();
                // The tag name of the DisplayData reaches txtTagName unchanged.
                assertEquals("PNG", ((ItemDataBinding) binding).txtTagName.getText().toString());
            } else if (binding instanceof ItemQualityBinding) {
                ((ItemQualityBinding) binding).setRowModel(new Quality(480, 360));
                binding.executePendingBindings();
                // Quality(480, 360) must be shown as the text "480 x 360" somewhere in the row.
                assertTrue(texts(binding).toString(), texts(binding).contains("480 x 360"));
            } else if (binding instanceof ItemProBinding) {
                ((ItemProBinding) binding).setData(new PremiumModel("six", true, R.drawable.ic_pro,
                        "Popular", "6 Monthly", "Pay 6 Monthly", false, "$9.99"));
                binding.executePendingBindings();
                List<String> shown = texts(binding);
                // Only these four strings are checked; the other constructor arguments are not
                // looked for in the text.
                assertTrue(shown.toString(), shown.containsAll(List.of("Popular", "6 Monthly", "Pay 6 Monthly", "$9.99")));
            }
        }
        // Adding or removing a data-binding layout changes this count.
        assertEquals(30, count);
    }
}
