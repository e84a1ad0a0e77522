package unnamed;

import ai.welneren.data.db.ProfileEntryEntity;
import androidx.compose.foundation.lazy.LazyListState;

import android.app.AppOpsManager;
import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;

import java.nio.charset.Charset;
import java.text.Bidi;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import static unnamed.AppUiUtils.*;

// Copies of library internals the first build merged into AppUiUtils (kotlinx.serialization's string lexer for its Json copy, OkHttp's string request body, Compose text layout's offset search over bidi runs, the vector painter and its group builder, the saveable-state provider, LazyColumn and LazyRow, androidx.core's app-op permission check, Compose's pointer-input gesture launch in runSuspending): nothing calls them and no join reaches their internal fields; they wait in pending/ (README).
public final class AppUiUtilsCopies {
    /**
     * Passes COROUTINE_SUSPENDED through unchanged so the caller suspends as well. Any other
     * completion is reported as Unit, and the task's own result is dropped.
     */
    public static final Object runSuspending(wh4 source, ProgressListener progressListener, Continuation2 continuation2) {
        Object result = DatabaseHelper.S(new TaskContinuation2Copies(source, progressListener, null, (byte) 10), continuation2);
        return result == e61.COROUTINE_SUSPENDED ? result : Unit2.a;
    }

    // Finds the first (or last, when searching backwards) offset of a segment on the given line whose
    // bounds satisfy the predicate against the target rectangle; -1 when none does.
    public static final int findOffsetInLine(LineOffsetCache lineOffsetCache, Layout layout, BidiRuns bidiRuns, int i, RectF rectF, LineCursor lineCursor, RectPredicate rectPredicate, boolean z) {
        int lineTop = layout.getLineTop(i);
        int lineBottom = layout.getLineBottom(i);
        int lineStart = layout.getLineStart(i);
        int lineEnd = layout.getLineEnd(i);
        // An empty line has no characters to measure, so it goes straight to -1.
        if (lineStart != lineEnd) {
            // Two floats per character, left edge then right edge.
            int boundsSize = (lineEnd - lineStart) * 2;
            float[] bounds = new float[boundsSize];
            Layout layoutF = lineOffsetCache.f;
            int lineStart2 = layoutF.getLineStart(i);
            int iE = lineOffsetCache.e(i);
            // The cache's line end may differ from the layout's line end. This asserts that the
            // array allocated from the layout is big enough for every offset the loop below
            // writes.
            if (boundsSize < (iE - lineStart2) * 2) {
                cx2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            aq2 positionCache = new aq2(lineOffsetCache);
            // 1 is Layout.DIR_LEFT_TO_RIGHT.
            boolean ltrParagraph = layoutF.getParagraphDirection(i) == 1;
            int boundsIndex = 0;
            for (; lineStart2 < iE; lineStart2++) {
                boolean rtlChar = layoutF.isRtlCharAt(lineStart2);
                float start;
                float end;
                // Each case picks which caret position becomes the left edge. For a right-to-left
                // character, the position at offset+1 is stored as the left edge and the one at
                // offset as the right. This keeps slot 2k at or left of slot 2k+1 in every
                // direction combination.
                if (ltrParagraph && !rtlChar) {
                    start = positionCache.a(lineStart2, false, false, true);
                    end = positionCache.a(lineStart2 + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    end = positionCache.a(lineStart2, false, false, false);
                    start = positionCache.a(lineStart2 + 1, true, true, false);
                } else if (rtlChar) {
                    end = positionCache.a(lineStart2, false, false, true);
                    start = positionCache.a(lineStart2 + 1, true, true, true);
                } else {
                    start = positionCache.a(lineStart2, false, false, false);
                    end = positionCache.a(lineStart2 + 1, true, true, false);
                }
                bounds[boundsIndex] = start;
                bounds[boundsIndex + 1] = end;
                boundsIndex += 2;
            }
            Layout layout2 = (Layout) bidiRuns.a;
            int lineStart3 = layout2.getLineStart(i);
            int lineEnd2 = layout2.getLineEnd(i);
            // Bidi runs are built per paragraph. The line is cut out of its paragraph using
            // offsets relative to paragraphStart, and each run is shifted back by lineStart3 to
            // absolute offsets.
            int paragraphIndex = bidiRuns.r(lineStart3, false);
            int paragraphStart = bidiRuns.s(paragraphIndex);
            Bidi paragraphBidi = bidiRuns.g(paragraphIndex);
            Bidi lineBidi;
            LineRun[] lineRuns;
            if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(lineStart3 - paragraphStart, lineEnd2 - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                lineRuns = new LineRun[runCount];
                for (int runIndex = 0; runIndex < runCount; runIndex++) {
                    // An odd embedding level means the run is right-to-left.
                    lineRuns[runIndex] = new LineRun(lineBidi.getRunStart(runIndex) + lineStart3, lineBidi.getRunLimit(runIndex) + lineStart3,
                            lineBidi.getRunLevel(runIndex) % 2 == 1);
                }
            } else {
                // With no paragraph Bidi, the whole line is treated as one run, and its direction
                // is taken from the first character.
                lineRuns = new LineRun[]{new LineRun(lineStart3, lineEnd2, layout2.isRtlCharAt(lineStart3))};
            }
            wy2 progression;
            // When z is true, runs are visited first to last and the first hit is returned. When z
            // is false, they are visited last to first.
            if (z) {
                progression = new yy2(0, lineRuns.length - 1, 1);
            } else {
                int lastRun = lineRuns.length - 1;
                progression = new wy2(lastRun, 0, -1);
            }
            int runIndex = progression.U;
            int lastIndex = progression.V;
            int step = progression.W;
            // Guards the loop against an empty progression. Both progressions cover at least one
            // run, because lineRuns always has at least one element.
            if (step > 0 && runIndex <= lastIndex || step < 0 && lastIndex <= runIndex) {
                while (true) {
                    LineRun run = lineRuns[runIndex];
                    boolean isRtl = run.c;
                    int runStart = run.a;
                    int runEnd = run.b;
                    float runLeft;
                    // The visual extent of a right-to-left run starts at its last character and
                    // ends at its first.
                    if (isRtl) {
                        runLeft = bounds[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = bounds[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (isRtl) {
                        runRight = getSecondBound(runStart, lineStart, bounds);
                    } else {
                        runRight = getSecondBound(runEnd - 1, lineStart, bounds);
                    }
                    float left = rectF.left;
                    search: {
                        if (z) {
                            if (runRight >= left) {
                                float right = rectF.right;
                                if (runLeft <= right) {
                                    int hitOffset;
                                    // If the rectangle already starts at or before the run's
                                    // leading edge, the first character of the run is the hit.
                                    // Otherwise a binary search looks for the character under
                                    // rectF.left, or under rectF.right for right-to-left runs.
                                    if (!isRtl && left <= runLeft || isRtl && right >= runRight) {
                                        hitOffset = runStart;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        // Invariant: low is still a candidate and high is past it.
                                        // The loop stops when they are adjacent. For example, low
                                        // 10 and high 14 probe 12, then 11 or 13.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midBound = bounds[(mid - lineStart) * 2];
                                            if (!isRtl && midBound > rectF.left || isRtl && midBound < rectF.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        hitOffset = isRtl ? high : low;
                                    }
                                    // b gives the end of the segment that contains the hit offset,
                                    // and a gives that segment's start. -1 means the cursor has no
                                    // segment there, so this run yields nothing.
                                    int segmentEnd = lineCursor.b(hitOffset);
                                    if (segmentEnd != -1) {
                                        int segmentStart = lineCursor.a(segmentEnd);
                                        // The segment is clipped to the run so that bounds lookups
                                        // stay inside the characters of this run.
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            while (true) {
                                                segmentRect.left = isRtl ? bounds[(segmentEnd - 1 - lineStart) * 2] : bounds[(runStart - lineStart) * 2];
                                                float segmentRight;
                                                if (isRtl) {
                                                    segmentRight = getSecondBound(runStart, lineStart, bounds);
                                                } else {
                                                    // In left-to-right runs the right edge belongs to
                                                    // the last character, segmentEnd-1. The decrement is
                                                    // harmless because segmentEnd is recomputed before
                                                    // the next pass.
                                                    segmentEnd--;
                                                    segmentRight = getSecondBound(segmentEnd, lineStart, bounds);
                                                }
                                                segmentRect.right = segmentRight;
                                                // The first segment the predicate accepts ends the
                                                // search, and its start offset is returned.
                                                if ((Boolean) rectPredicate.h(segmentRect, rectF)) {
                                                    break search;
                                                }
                                                // Moves to the next segment start. The search for
                                                // this run stops at -1 or at the run end.
                                                runStart = lineCursor.f(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = lineCursor.b(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // -1 marks this run as having no match. The outer loop then moves on
                            // to the next run.
                            runStart = -1;
                        } else {
                            reverseSearch: {
                                if (runRight >= left) {
                                    float right = rectF.right;
                                    if (runLeft <= right) {
                                        int hitOffset;
                                        // Mirror of the forward case. If the rectangle reaches
                                        // past the run's trailing edge, the last character of the
                                        // run is the hit.
                                        if (!isRtl && right >= runRight || isRtl && left <= runLeft) {
                                            hitOffset = runEnd - 1;
                                        } else {
                                            int high = runEnd;
                                            int low = runStart;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midBound = bounds[(mid - lineStart) * 2];
                                                if (!isRtl && midBound > rectF.right || isRtl && midBound < rectF.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            hitOffset = isRtl ? high : low;
                                        }
                                        // The segment is looked up from hitOffset+1, so the
                                        // segment chosen is the one that ends after the hit
                                        // character.
                                        int segmentStart = lineCursor.a(hitOffset + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = lineCursor.b(segmentStart);
                                            if (segmentEnd > runStart) {
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                                if (segmentEnd <= runEnd) {
                                                    // runEnd now tracks the end of the current segment.
                                                    // It is the value returned on a match.
                                                    runEnd = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = isRtl ? bounds[(runEnd - 1 - lineStart) * 2] : bounds[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = isRtl ? getSecondBound(segmentStart, lineStart, bounds) : getSecondBound(runEnd - 1, lineStart, bounds);
                                                    if ((Boolean) rectPredicate.h(segmentRect, rectF)) {
                                                        break reverseSearch;
                                                    }
                                                    // Steps back to the previous segment end. The search
                                                    // for this run stops at -1 or once it reaches the
                                                    // run start.
                                                    runEnd = lineCursor.h(runEnd);
                                                    if (runEnd == -1 || runEnd <= runStart) {
                                                        break;
                                                    }
                                                    segmentStart = lineCursor.a(runEnd);
                                                    if (segmentStart < runStart) {
                                                        segmentStart = runStart;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                runEnd = -1;
                            }
                            // Both directions leave their result in runStart. A value of 0 or more
                            // is a match.
                            runStart = runEnd;
                        }
                    }
                    if (runStart >= 0) {
                        return runStart;
                    }
                    if (runIndex == lastIndex) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * Rebuilds the painter only when the vector's j value or the density changes, or the slot is
     * still empty. Otherwise the remembered painter is returned.
     */
    public static final ta6 rememberVectorPainter(su2 imageVector, ug2 composer) {
        gi1 density = (gi1) composer.j(LocalErrors.h);
        float vectorKey = imageVector.j;
        float densityValue = density.b();
        long keyBits = Float.floatToRawIntBits(vectorKey);
        // Both floats are packed into one long, j in the high half and density in the low half, so
        // a single change check covers them both.
        boolean changed = composer.e(Float.floatToRawIntBits(densityValue) & 0xffffffffL | keyBits << 32);
        Object objO = composer.O();
        if (changed || objO == ActionLogInsert.a) {
            kl2 root = new kl2();
            buildVectorGroup(root, imageVector.f);
            float width = imageVector.b;
            float height = imageVector.c;
            float widthPx = density.B(width);
            float heightPx = density.B(height);
            // Width in pixels goes in the high 32 bits and height in the low 32 bits.
            long sizeBits = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = imageVector.d;
            float viewportHeight = imageVector.e;
            // A NaN viewport dimension falls back to the matching pixel size.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (sizeBits >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (sizeBits & 0xffffffffL)) : viewportHeight;
            long viewportBits = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            ta6 painter = new ta6(root);
            String name = imageVector.a;
            long tint = imageVector.g;
            int blendMode = imageVector.h;
            // A tint equal to 16 produces no color filter.
            i60 colorFilter = tint != 16L ? new i60(blendMode, tint) : null;
            boolean autoMirror = imageVector.i;
            ce5 size = new ce5(sizeBits);
            painter.Z.setValue(size);
            painter.a0.setValue(autoMirror);
            MotionState motionState = painter.b0;
            motionState.g.setValue(colorFilter);
            motionState.i.setValue(new ce5(viewportBits));
            motionState.c = name;
            composer.k0(painter);
            objO = painter;
        }
        return (ta6) objO;
    }

    public static final void provideSaveableStateHolder(qy0 content, ug2 composer, int changed) {
        composer.c0(-709502251);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            CompositionLocalKey registryLocal = m05.a;
            k05 registry = (k05) composer.j(registryLocal);
            inputs[0] = registry;
            i05 holder = sj3.N(composer);
            la3 saveFunction = new la3((byte) 1);
            xe1 restoreFunction = new xe1(registry, holder, (byte) 25);
            y05 saver = new y05(saveFunction, restoreFunction, (byte) 2);
            // The state holder object is recreated whenever the registry or the holder instance
            // changes. The saver restores it against the current registry.
            boolean inputsChanged = composer.h(registry) | composer.h(holder);
            Object objO = composer.O();
            if (inputsChanged || objO == ActionLogInsert.a) {
                objO = new pv2(registry, holder, (byte) 6);
                composer.k0(objO);
            }
            sa3 stateHolder = (sa3) u22.C0(inputs, saver, (Action) objO, composer, 0);
            // The remembered holder is provided as the new value of the registry local for the
            // content.
            si3.j(registryLocal.a(stateHolder), ComposableLambdas.E(-412824043, new xq(content, stateHolder, (byte) 26), composer), composer, 56);
        } else {
            composer.U();
        }
        hr4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new m92(content, changed, (byte) 1));
        }
    }

    /**
     * Mirrors the node tree into kl2 nodes, recursing into child groups. Each child keeps its
     * source index through target.e(i, ...). c() runs after each property is set.
     */
    public static final void buildVectorGroup(kl2 target, ImageVectorGroup group) {
        ArrayList arrayList = group.d0;
        for (int i = 0; i < arrayList.size(); i++) {
            sa6 node = (sa6) arrayList.get(i);
            if (node instanceof VectorPathNode) {
                PathSpec pathSpec = new PathSpec();
                VectorPathNode pathNode = (VectorPathNode) node;
                pathSpec.d = pathNode.V;
                pathSpec.n = true;
                pathSpec.c();
                int fillType = pathNode.W;
                // Fill type 1 maps to EVEN_ODD, and every other value maps to WINDING.
                pathSpec.s.a.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathSpec.c();
                pathSpec.c();
                pathSpec.b = pathNode.X;
                pathSpec.c();
                pathSpec.c = pathNode.Y;
                pathSpec.c();
                pathSpec.g = pathNode.Z;
                pathSpec.c();
                pathSpec.e = pathNode.a0;
                pathSpec.c();
                pathSpec.f = pathNode.b0;
                pathSpec.o = true;
                pathSpec.c();
                pathSpec.h = pathNode.c0;
                pathSpec.o = true;
                pathSpec.c();
                pathSpec.i = pathNode.d0;
                pathSpec.o = true;
                pathSpec.c();
                pathSpec.j = pathNode.e0;
                pathSpec.o = true;
                pathSpec.c();
                pathSpec.k = pathNode.f0;
                pathSpec.p = true;
                pathSpec.c();
                pathSpec.l = pathNode.g0;
                pathSpec.p = true;
                pathSpec.c();
                pathSpec.m = pathNode.h0;
                pathSpec.p = true;
                pathSpec.c();
                target.e(i, pathSpec);
            } else if (node instanceof ImageVectorGroup) {
                kl2 childGroup = new kl2();
                ImageVectorGroup groupNode = (ImageVectorGroup) node;
                childGroup.k = groupNode.U;
                childGroup.c();
                childGroup.l = groupNode.V;
                childGroup.s = true;
                childGroup.c();
                childGroup.o = groupNode.Y;
                childGroup.s = true;
                childGroup.c();
                childGroup.p = groupNode.Z;
                childGroup.s = true;
                childGroup.c();
                childGroup.q = groupNode.a0;
                childGroup.s = true;
                childGroup.c();
                childGroup.r = groupNode.b0;
                childGroup.s = true;
                childGroup.c();
                childGroup.m = groupNode.W;
                childGroup.s = true;
                childGroup.c();
                childGroup.n = groupNode.X;
                childGroup.s = true;
                childGroup.c();
                childGroup.f = groupNode.c0;
                childGroup.g = true;
                childGroup.c();
                buildVectorGroup(childGroup, groupNode);
                target.e(i, childGroup);
            }
        }
    }

    /**
     * Bits in defaults mark which parameters take defaults: 2 for args, 4 for lambda and 0x10 for
     * arrangement. Default values are filled in only on the branch where (changed & 1) is 0 or A()
     * returns true.
     */
    public static final void showCardSection(ComposeModifier modifier, LazyListState args, PaddingValuesImpl lambda, ArrangementInterface arrangement, KeyboardVariant variant, FrameEvaluator evaluator, boolean enabled, Alignments alignments, ef2 content, ug2 composer, int changed, int defaults) {
        composer.c0(53695811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        LazyListState args1;
        if ((changed & 0x30) == 0) {
            int argsFlag;
            if ((defaults & 2) == 0) {
                args1 = args;
                if (composer.f(args)) {
                    argsFlag = 32;
                } else {
                    argsFlag = 16;
                }
            } else {
                args1 = args;
                argsFlag = 16;
            }
            dirty |= argsFlag;
        } else {
            args1 = args;
        }
        int lambdaDefault = defaults & 4;
        PaddingValuesImpl lambda1;
        if (lambdaDefault != 0) {
            dirty |= 0x180;
            lambda1 = lambda;
        } else if ((changed & 0x180) == 0) {
            lambda1 = lambda;
            dirty |= composer.f(lambda) ? 256 : 128;
        } else {
            lambda1 = lambda;
        }
        int dirty1 = dirty | 0xc00;
        ArrangementInterface arrangement1;
        if ((changed & 0x6000) == 0) {
            int arrangementFlag;
            if ((defaults & 0x10) == 0) {
                arrangement1 = arrangement;
                if (composer.f(arrangement)) {
                    arrangementFlag = 16384;
                } else {
                    arrangementFlag = 8192;
                }
            } else {
                arrangement1 = arrangement;
                arrangementFlag = 8192;
            }
            dirty1 |= arrangementFlag;
        } else {
            arrangement1 = arrangement;
        }
        int dirty2 = 0x30000 | dirty1;
        if ((0x180000 & changed) == 0) {
            dirty2 = 0xb0000 | dirty1;
        }
        int dirty3 = 0xc00000 | dirty2;
        if ((0x6000000 & changed) == 0) {
            dirty3 = 0x2c00000 | dirty2;
        }
        if ((0x30000000 & changed) == 0) {
            dirty3 |= composer.h(content) ? 536870912 : 268435456;
        }
        FrameEvaluator evaluator1;
        Alignments alignments1;
        KeyboardVariant variant1;
        // Skipping requires every parameter slot in dirty3 to match the unchanged pattern.
        if (composer.R(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
            composer.W();
            int dirty4;
            // On this branch the passed values are reused, and only the dirty bits for defaulted
            // parameters are cleared.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty3 &= ~0x70;
                }
                variant1 = variant;
                evaluator1 = evaluator;
                dirty4 = ((defaults & 0x10) != 0 ? dirty3 & ~0xe000 : dirty3) & 0xf1c7ffff;
                alignments1 = alignments;
            } else {
                if ((defaults & 2) != 0) {
                    args1 = LazyListStates.a(0, 3, composer);
                    dirty3 &= ~0x70;
                }
                lambda1 = lambdaDefault != 0 ? new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F) : lambda1;
                if ((defaults & 0x10) != 0) {
                    dirty3 &= ~0xe000;
                    arrangement1 = tr.c;
                }
                v40 defaultVariant = u6.i0;
                gf1 decay = pi5.a(composer);
                boolean decayChanged = composer.f(decay);
                Object objO = composer.O();
                if (decayChanged || objO == ActionLogInsert.a) {
                    objO = new ag1(decay);
                    composer.k0(objO);
                }
                ag1 defaultEvaluator = (ag1) objO;
                alignments1 = j54.b(composer);
                dirty4 = dirty3 & 0xf1c7ffff;
                evaluator1 = defaultEvaluator;
                variant1 = defaultVariant;
                enabled = true;
            }
            composer.q();
            SharedHelpers.c(modifier, args1, lambda1, true, evaluator1, enabled, alignments1, variant1, arrangement1, null, null, content, composer,
                    dirty4 << 12 & 0x70000000
                    | (dirty4 & 0xe | 0x6000 | dirty4 & 0x70 | dirty4 & 0x380 | dirty4 & 0x1c00 | dirty4 >> 3 & 0x380000),
                    dirty4 >> 12 & 0xe | dirty4 >> 18 & 0x1c00, 6400);
        } else {
            composer.U();
            alignments1 = alignments;
            variant1 = variant;
            evaluator1 = evaluator;
        }
        hr4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new i73(modifier, args1, lambda1, arrangement1, variant1, evaluator1, enabled, alignments1, content, changed, defaults));
        }
    }

    /**
     * Same defaults scheme as showCardSection. It also has bit 1 for modifier and 0x40 for
     * evaluator, and it passes false where showCardSection passes true.
     */
    public static final void showSelectableSection(ComposeModifier modifier, LazyListState args, PaddingValuesImpl lambda, or arrangement, ComposableBranch branch, FrameEvaluator evaluator, boolean enabled, Alignments alignments, ef2 content, ug2 composer, int changed, int defaults) {
        composer.c0(-1884325601);
        int modifierDefault = defaults & 1;
        int dirty;
        ComposeModifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int argsFlag;
        LazyListState args1;
        if ((defaults & 2) == 0) {
            args1 = args;
            if (composer.f(args)) {
                argsFlag = 32;
            } else {
                argsFlag = 16;
            }
        } else {
            args1 = args;
            argsFlag = 16;
        }
        int dirty1 = dirty | argsFlag;
        int lambdaDefault = defaults & 4;
        PaddingValuesImpl lambda1;
        if (lambdaDefault != 0) {
            dirty1 |= 0x180;
            lambda1 = lambda;
        } else if ((changed & 0x180) == 0) {
            lambda1 = lambda;
            dirty1 |= composer.f(lambda) ? 256 : 128;
        } else {
            lambda1 = lambda;
        }
        int dirty2 = dirty1 | 0xc00;
        or arrangement1;
        if ((changed & 0x6000) == 0) {
            int arrangementFlag;
            if ((defaults & 0x10) == 0) {
                arrangement1 = arrangement;
                if (composer.f(arrangement)) {
                    arrangementFlag = 16384;
                } else {
                    arrangementFlag = 8192;
                }
            } else {
                arrangement1 = arrangement;
                arrangementFlag = 8192;
            }
            dirty2 |= arrangementFlag;
        } else {
            arrangement1 = arrangement;
        }
        int dirty3 = dirty2 | 0x30000;
        int evaluatorFlag;
        FrameEvaluator evaluator1;
        if ((defaults & 0x40) == 0) {
            evaluator1 = evaluator;
            if (composer.f(evaluator)) {
                evaluatorFlag = 1048576;
            } else {
                evaluatorFlag = 524288;
            }
        } else {
            evaluator1 = evaluator;
            evaluatorFlag = 524288;
        }
        int dirty4 = dirty3 | evaluatorFlag | 0x2c00000 | (composer.h(content) ? 536870912 : 268435456);
        boolean enabled1 = true;
        Alignments alignments1;
        ComposableBranch branch1;
        if (composer.R(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.W();
            int dirty5;
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                if ((defaults & 2) != 0) {
                    dirty4 &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty4 &= ~0xe000;
                }
                branch1 = branch;
                enabled1 = enabled;
                dirty5 = ((defaults & 0x40) != 0 ? dirty4 & ~0x380000 : dirty4) & 0xf1ffffff;
                alignments1 = alignments;
            } else {
                modifier1 = modifierDefault != 0 ? hq3.U : modifier1;
                if ((defaults & 2) != 0) {
                    args1 = LazyListStates.a(0, 3, composer);
                    dirty4 &= ~0x70;
                }
                if (lambdaDefault != 0) {
                    lambda1 = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
                }
                if ((defaults & 0x10) != 0) {
                    dirty4 &= ~0xe000;
                    arrangement1 = tr.a;
                }
                branch1 = u6.f0;
                if ((defaults & 0x40) != 0) {
                    gf1 decay = pi5.a(composer);
                    boolean decayChanged = composer.f(decay);
                    Object objO = composer.O();
                    if (decayChanged || objO == ActionLogInsert.a) {
                        objO = new ag1(decay);
                        composer.k0(objO);
                    }
                    evaluator1 = (ag1) objO;
                    dirty4 &= ~0x380000;
                }
                alignments1 = j54.b(composer);
                dirty5 = dirty4 & 0xf1ffffff;
            }
            composer.q();
            SharedHelpers.c(modifier1, args1, lambda1, false, evaluator1, enabled1, alignments1, null, null, branch1, arrangement1, content, composer,
                    dirty5 & 0xe | 0x6000 | dirty5 & 0x70 | dirty5 & 0x380 | 0xc00 | dirty5 >> 3 & 0x70000 | 0x180000,
                    dirty5 >> 18 & 0x1c00 | (dirty5 >> 6 & 0x380 | 0x30), 1792);
        } else {
            composer.U();
            branch1 = branch;
            enabled1 = enabled;
            alignments1 = alignments;
        }
        hr4 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d(new j73(modifier1, args1, lambda1, arrangement1, branch1, evaluator1, enabled1, alignments1, content, changed, defaults));
        }
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is not allowed.
    public static int checkOpPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is PERMISSION_DENIED. A permission without an app op is granted by this check alone.
        if (context.checkPermission(permission, myPid, myUid) != -1) {
            String op = AppOpsManager.permissionToOp(permission);
            if (op != null) {
                if (packageName == null) {
                    // When the context has no package name, the first package of this uid is used.
                    // If the uid has no packages, the permission counts as denied.
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return -1;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackage = context.getPackageName();
                int mode;
                if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
                    // From API 29, an own-package check tests the calling uid first and then this
                    // uid with zl.d's package name. A missing AppOpsManager counts as mode 1,
                    // MODE_IGNORED.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                        int callingUid = Binder.getCallingUid();
                        int modeIgnored = 1;
                        if (appOpsManager == null) {
                            mode = 1;
                        } else {
                            mode = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                        }
                        if (mode == 0) {
                            String opPackageName = zl.d(context);
                            mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, myUid, opPackageName) : modeIgnored;
                        }
                    } else {
                        mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
                // Any mode other than MODE_ALLOWED (0) reports the op as not allowed.
                if (mode != 0) {
                    return -2;
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * A media type with no charset gets "; charset=utf-8" appended and is parsed again. If that
     * parse fails, the body has no media type. A declared charset is used for encoding, and Utf8Charset.a
     * is used when there is none.
     */
    public static Body createRequestBody(String str, ul3 mediaType) {
        Charset charsetA = Utf8Charset.a;
        if (mediaType != null) {
            Pattern pattern = ul3.c;
            Charset charsetA2 = mediaType.a(null);
            if (charsetA2 == null) {
                String withCharset = mediaType + "; charset=utf-8";
                try {
                    mediaType = MediaTypeParser.F(withCharset);
                } catch (IllegalArgumentException e) {
                    mediaType = null;
                }
            } else {
                charsetA = charsetA2;
            }
        }
        byte[] bytes = str.getBytes(charsetA);
        int length = bytes.length;
        // Checks that offset 0 and the full length fit the byte array before the body wraps it.
        n96.c(bytes.length, 0L, length);
        return new Body(mediaType, length, bytes, (byte) 8);
    }

    public static final NamedEntry createFromSettings(EntrySource source, String name) {
        return new NamedEntry(name, source.a);
    }

}
