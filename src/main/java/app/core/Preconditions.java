/*
 * Mostly stateless static helpers, plus an instance side that implements several callback
 * interfaces. The argument checks build their exception text through formatMessage, and checkRange
 * delegates to describePositionError for position messages. Ranges are packed into one long, start
 * in the high 32 bits and end in the low 32 bits; packRange builds them and coerceRange clamps
 * them. The other helpers compute weighted Compose intrinsic sizes, bridge LiveData into Compose
 * State, add annotation attributes to TypeAttributes, align progression ends and build method
 * signatures.
 */
package app.core;

import android.graphics.Canvas;
import android.os.Looper;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.google.android.gms.internal.measurement.pb_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import bytes.ByteCopier;
import canvas.DrawHandler;
import flags.FlagRegistry;
import flags.ValueSupplier;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;

import livedata.StateObserverEffect;

/**
 * The interface methods hold no state: most do nothing, return this or return a constant.
 */
public final class Preconditions implements com.google.android.gms.tasks.OnFailureListener, DrawHandler, ByteCopier, ValueSupplier {

    public Preconditions() {}

    /**
     * The argument is ignored; this builds the same object as the no-argument constructor.
     */
    public Preconditions(int value) {}

    public Preconditions(Object obj) {}

    /**
     * All three shared instances come from the no-argument constructor, and no constructor stores
     * anything, so they behave the same.
     */
    public static final Preconditions noArgInstance = new Preconditions();

    public static final Preconditions intArgInstance = new Preconditions();

    public static final Preconditions objectArgInstance = new Preconditions();

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packRange(int start, int end) {
        boolean lo = start >= 0;

        if (!lo) {
            throw new IllegalArgumentException(("start cannot be negative. [start: " + start + ", end: " + end + ']').toString());
        }

        boolean hi = end >= 0;
        if (!hi) {
            throw new IllegalArgumentException(("end cannot be negative. [start: " + start + ", end: " + end + ']').toString());
        }

        // Masking end keeps its bits out of the high half. For example, packRange(2, 5) is (2L <<
        // 32) | 5 = 8589934597.
        return end & 0xffffffffL | (long) start << 32;
    }

    /**
     * Replaces each element of args in place with its string form. Each %s is then filled in
     * order, and any leftover args are appended in brackets. For example, ("a %s", 1, 2) gives "a
     * 1 [2]". If there are more %s than args, the extra %s stay as literal text.
     */
    public static String formatMessage(String template, Object... args) {
        int length = args.length;
        int index = 0;
        while (index < length) {
            Object obj = args[index];
            String objectToString;
            try {
                objectToString = String.valueOf(obj);
            } catch (Exception e) {
                // When toString throws, the argument is shown as its class name plus its identity
                // hash in hex, and the failure is logged at WARNING instead of being thrown.
                String identity = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                Logger logger = Logger.getLogger("com.google.common.base.Strings");
                Level level = Level.WARNING;
                String identityText = String.valueOf(identity);
                logger.logp(level, "com.google.common.base.Strings", "lenientToString", identityText.length() != 0 ? "Exception during lenientFormat for ".concat(identityText) : new String("Exception during lenientFormat for "), e);
                String name = e.getClass().getName();
                // The result has the form "<Class@hash threw ExceptionClass>", so the message
                // still builds.
                objectToString = new StringBuilder(identity.length() + 9 + name.length()).append("<").append(identity).append(" threw ").append(name).append(">").toString();
            }
            args[index] = objectToString;
            index++;
        }
        // Capacity is a guess of 16 characters per argument; the builder grows if more are needed.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int start = 0;
        int placeholder;
        // The loop stops when either the args or the %s placeholders run out, whichever comes
        // first.
        while (argIndex < args.length && (placeholder = template.indexOf("%s", start)) != -1) {
            sb.append(template, start, placeholder);
            sb.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        sb.append(template, start, template.length());
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                sb.append(", ");
                sb.append(args[next]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Valid when 0 <= index < size. A negative index is reported before size is checked. A
     * negative size with a non-negative index throws IllegalArgumentException instead. For
     * example, checkIndex(3, 3) gives "index (3) must be less than size (3)".
     */
    public static void checkIndex(int index, int size) {
        boolean if_this = index < 0 || index >= size;
        if (if_this) {
            String message;
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException("negative size: " + size);
                }
                message = formatMessage("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            } else {
                message = formatMessage("%s (%s) must not be negative", "index", Integer.valueOf(index));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Valid when 0 <= start <= end <= before. If start is outside [0, before], the start message
     * is used. Otherwise, if end is outside, the end message is used. Otherwise the problem is end
     * < start. For example, checkRange(4, 2, 10) gives "end index (2) must not be less than start
     * index (4)".
     */
    public static void checkRange(int start, int end, int before) {
        boolean if_this = start < 0 || end < start || end > before;
        if (if_this) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= before ? (end < 0 || end > before) ? describePositionError(end, before, "end index") : formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)) : describePositionError(start, before, "start index"));
        }
    }

    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class<?>[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
        // Each parameter type is mapped by ClassDescriptorMapper and joined with no separator
        // inside parentheses; a limit of -1 means the list is never cut short.
        String parameters = ArraysKt.joinToString(parameterTypes, "", "(", ")", -1, "...", ClassDescriptorMapper.INSTANCE);
        Class<?> returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
        // The return type's JVM descriptor from getDesc goes after the parameter list.
        return name + parameters + ReflectClassUtilKt.getDesc(returnType);
    }

    /**
     * An empty list gives 0. A negative weight counts neither as fixed nor as weighted.
     */
    public static final int computeMainAxisSize(List<IntrinsicMeasurable> list, Function2<? super IntrinsicMeasurable, ? super Integer, Integer> crossAxisSize, Function2<? super IntrinsicMeasurable, ? super Integer, Integer> mainAxisSize, int availableSize, int spacing, int arrangementSize, int maxSize) {
        int result = 0;
        // Fixed items add their measured sizes. Weighted items share the largest size per unit of
        // weight. For example, fixed 10, weight 1 at 30 and weight 2 at 40 with spacing 5 give
        // max(30, 20) = 30 per unit, so 3 * 30 + 10 + 5 * 2 = 110.
        if (arrangementSize == maxSize) {
            if (!list.isEmpty()) {
                int count = list.size();
                float totalWeight = 0.0f;
                int maxPerWeight = 0;
                int fixedSize = 0;
                for (int index = 0; index < count; index++) {
                    IntrinsicMeasurable item = list.get(index);
                    float weight = getWeight(extractWeightData(item));
                    int itemSize = crossAxisSize.invoke(item, Integer.valueOf(availableSize)).intValue();
                    if (weight == 0.0f) {
                        fixedSize += itemSize;
                    } else if (weight > 0.0f) {
                        totalWeight += weight;
                        maxPerWeight = Math.max(maxPerWeight, MathKt.roundToInt(((float) itemSize) / weight));
                    }
                }
                result = MathKt.roundToInt(totalWeight * maxPerWeight) + fixedSize + (spacing * (list.size() - 1));
            }
        } else if (!list.isEmpty()) {
            // Total spacing is capped at availableSize, so the space left for items never starts
            // out negative.
            int used = Math.min((list.size() - 1) * spacing, availableSize);
            int count = list.size();
            int crossSize = 0;
            float totalWeight = 0.0f;
            for (int index = 0; index < count; index++) {
                IntrinsicMeasurable item = list.get(index);
                float weight = getWeight(extractWeightData(item));
                if (weight == 0.0f) {
                    // Each fixed item takes its unbounded main size, clamped to the space still
                    // left; its cross size is then measured at that clamped size.
                    int itemMainSize = Math.min(mainAxisSize.invoke(item, Integer.MAX_VALUE).intValue(), availableSize - used);
                    used += itemMainSize;
                    crossSize = Math.max(crossSize, crossAxisSize.invoke(item, Integer.valueOf(itemMainSize)).intValue());
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            // Gives 0 when nothing is weighted and MAX_VALUE when space is unbounded. Otherwise
            // the space left is split per unit of weight. For example, 100 available with 40 used
            // and total weight 1 gives 60.
            int sizePerWeight = totalWeight == 0.0f ? 0 : availableSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : MathKt.roundToInt(Math.max(availableSize - used, 0) / totalWeight);
            int weightedCount = list.size();
            int weightedCrossSize = crossSize;
            for (int index = 0; index < weightedCount; index++) {
                IntrinsicMeasurable item = list.get(index);
                float weight = getWeight(extractWeightData(item));
                if (weight > 0.0f) {
                    // Each weighted item is measured at its share, sizePerWeight * weight, and the
                    // result is the largest cross size of all items.
                    weightedCrossSize = Math.max(weightedCrossSize, crossAxisSize.invoke(item, Integer.valueOf(sizePerWeight != Integer.MAX_VALUE ? MathKt.roundToInt(sizePerWeight * weight) : Integer.MAX_VALUE)).intValue());
                }
            }
            result = weightedCrossSize;
        }
        return result;
    }

    /**
     * Clamps both ends into [0, length]. The original long is returned when nothing changed;
     * otherwise it is repacked. For example, length 5 with (2, 9) gives packRange(2, 5). The
     * clamped values are never negative, so packRange does not throw. A negative length makes
     * coerceIn throw, because its max is then below its min.
     */
    public static final long coerceRange(int length, long range) {
        int start = (int) (range >> 32);
        int coercedStart = RangesKt.coerceIn(start, 0, length);
        int coercedEnd = RangesKt.coerceIn((int) (range & 0xffffffffL), 0, length);
        return (coercedStart == start && coercedEnd == (int) (range & 0xffffffffL)) ? range : packRange(coercedStart, coercedEnd);
    }

    /**
     * Here index may equal size, because the message only rejects values greater than size. A
     * negative index is reported before a negative size is checked.
     */
    public static String describePositionError(int index, int size, String desc) {
        String message;
        if (index < 0) {
            message = formatMessage("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            message = formatMessage("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
        return message;
    }

    /**
     * Moves end toward start until end - start is a multiple of step. For example, (0, 10, 3)
     * gives 9, and (10, 0, -3) gives 1. If the progression is empty for the step's sign, end is
     * returned unchanged.
     */
    public static final int alignEndToStep(int start, int end, int step) {
        if (step <= 0) {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int endMod = end % negatedStep;
                // Java's % can return a negative result, so adding the divisor maps each remainder
                // into [0, step); the same is done to diff.
                int diff = (startMod + (startMod < 0 ? negatedStep : 0)) - (endMod + (endMod < 0 ? negatedStep : 0));
                end += diff + (diff < 0 ? negatedStep : 0);
            }
        } else if (start < end) {
            int endMod = end % step;
            int startMod = start % step;
            int diff = (endMod + (endMod < 0 ? step : 0)) - (startMod + (startMod < 0 ? step : 0));
            end -= diff + (diff < 0 ? step : 0);
        }
        return end;
    }

    /**
     * An item without RowColumnParentData gets weight 0 and is treated as fixed-size.
     */
    public static final RowColumnParentData extractWeightData(IntrinsicMeasurable layoutItem) {
        Object parentData = layoutItem.getParentData();
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
    }

    public static final float getWeight(RowColumnParentData weightData) {
        // A null entry has weight 0, so such an item is sized as fixed.
        return weightData != null ? weightData.getWeight() : 0.0f;
    }

    /**
     * Each startReplaceableGroup here is matched by an endReplaceableGroup in reverse order. The
     * group keys must not change between compositions.
     */
    public static final State observeAsState(MutableLiveData liveData, Composer composer) {
        composer.startReplaceableGroup(-2027206144);
        // This read serves as the initial value when the LiveData reports that it is not
        // initialized.
        Object obj = liveData.getValue();
        composer.startReplaceableGroup(411178300);
        LifecycleOwner owner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // Empty means nothing has been remembered at this slot yet, so the state is created only
        // on first composition.
        if (remembered == Composer.Companion.getEmpty()) {
            // With structural equality, setting an equal value does not count as a change.
            remembered = SnapshotStateKt.mutableStateOf(liveData.isInitialized() ? liveData.getValue() : obj, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        State state = (State) remembered;
        // DisposableEffect is keyed on liveData and owner, so the effect is disposed and started
        // again whenever either one changes.
        EffectsKt.DisposableEffect(liveData, owner, new StateObserverEffect(liveData, owner, state), composer, 0);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return state;
    }

    /**
     * If the attributes already hold this same Annotations instance, they are returned unchanged.
     * Otherwise any existing annotations attribute is removed and, unless command is empty, a new
     * one is added.
     */
    public static final TypeAttributes plusAnnotation(TypeAttributes annotations, Annotations command) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        if (AnnotationsTypeAttributeKt.getAnnotations(annotations) == command) {
            return annotations;
        }
        AnnotationsTypeAttribute existing = AnnotationsTypeAttributeKt.getAnnotationsAttribute(annotations);
        if (existing != null) {
            TypeAttributes filtered;
            if (!annotations.isEmpty()) {
                Iterable entries = annotations;
                ArrayList list = new ArrayList<>();
                for (Object entry : entries) {
                    if (!Intrinsics.areEqual(entry, existing)) {
                        list.add(entry);
                    }
                }
                // A new TypeAttributes is built only if an entry was actually removed; otherwise
                // the original object is kept.
                if (list.size() != CollectionsKt.count(annotations)) {
                    filtered = TypeAttributes.Companion.create(list);
                } else {
                    filtered = annotations;
                }
            } else {
                filtered = annotations;
            }
            if (filtered != null) {
                annotations = filtered;
            }
        }
        // An empty command only strips the old attribute and adds nothing.
        if (!command.iterator().hasNext() && command.isEmpty()) {
            return annotations;
        }
        AnnotationsTypeAttribute attribute = new AnnotationsTypeAttribute(command);
        KClass key = attribute.getKey();
        TypeAttributes.Companion registry = TypeAttributes.Companion;
        Intrinsics.checkNotNullParameter(key, "kClass");
        String qualifiedName = key.getQualifiedName();
        // Throws if the attribute's key class has no qualified name.
        Intrinsics.checkNotNull(qualifiedName);
        int id = registry.getId(qualifiedName);
        // Once the old attribute has been removed, the slot at id is normally empty, so the new
        // attribute is added.
        if (!annotations.contains(attribute)) {
            if (annotations.isEmpty()) {
                annotations = TypeAttributes.Companion.create(CollectionsKt.listOf(attribute));
            } else {
                annotations = TypeAttributes.Companion.create(CollectionsKt.plus((Collection) CollectionsKt.toList(annotations), attribute));
            }
        }
        return annotations;
    }

    /**
     * A non-empty set becomes a TypeAttributes that holds a single annotations attribute.
     */
    public static final TypeAttributes annotationsOf(Annotations command) {
        Intrinsics.checkNotNullParameter(command, "<this>");
        // An empty set maps to the shared Empty instance.
        return command.isEmpty() ? TypeAttributes.Companion.getEmpty() : TypeAttributes.Companion.create(CollectionsKt.listOf(new AnnotationsTypeAttribute(command)));
    }

    public static final boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Failures reported here are ignored.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
    }

    @Override // canvas.DrawHandler
    public final DrawHandler setEnabled(boolean flag) {
        return this;
    }

    @Override // canvas.DrawHandler
    public final DrawHandler setActive(boolean flag) {
        return this;
    }

    @Override // canvas.DrawHandler
    public final boolean draw(Canvas canvas) {
        return true;
    }

    @Override // canvas.DrawHandler
    public final void reset() {
    }

    @Override // flags.ValueSupplier
    public final Object get() {
        List list = FlagRegistry.ALL_FLAGS;
        return pb_2.e.c().e();
    }

    @Override // bytes.ByteCopier
    public final byte[] copy(int offset, int length, byte[] source) {
        byte[] copy = new byte[length];
        System.arraycopy(source, offset, copy, 0, length);
        return copy;
    }

    @Override // canvas.DrawHandler
    public final void destroy() {
    }
}
