/*
 * Renders a Markdown string as Compose UI. MarkdownText turns line endings into plain newlines and
 * tabs into spaces, splits the text into lines and parses them into blocks. It caches the parsed
 * blocks until the input changes, then hands the block list to RenderBlocks inside a Box.
 * RenderBlocks stacks blocks in a column with spacing; it draws headings, paragraphs, code blocks,
 * quotes and rules itself, passes list items to ListItem and tables to Table, and recurses into
 * itself for quote contents. Heading, paragraph, list item and table cell text all go through
 * parseInline, which builds an annotated string with bold, italic, strike, code and link styling.
 * Each composable starts a restart group, combines change bits, either runs its body or skips it,
 * and then registers a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holder for static composables and helpers only; it is abstract and declares no instance state.
 */
public abstract class MarkdownRendererKt {
  // Bullet glyphs for unordered list items, picked by nesting level.
  public static final List bullets = CollectionsKt__CollectionsKt.listOf(new String[] { "\u2022", "\u25e6", "\u25aa" });

  /**
   * Entry composable: parses markdown into blocks, caches the parsed list, and renders it with
   * RenderBlocks. The $changed bits from the caller are merged with this call's own change check,
   * and the same $changed is passed to the restart lambda so a recomposition repeats the call
   * exactly.
   */
  public static final void MarkdownText(final String markdown, ComposeModifier modifier, long textColor, Composer composer, int $changed) {
    composer.startRestartGroup(1996155004);
    // composer.changed(markdown) contributes 4 when the string differs from the last composition
    // and 2 when it is equal, in the lowest argument slot; the other bits come from the caller and
    // a fixed mask.
    int dirty = (composer.changed(markdown) ? 4 : 2) | $changed | 0xb0;
    // shouldExecute uses the combined bits to decide whether the body runs or the whole group is
    // skipped.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      composer.startDefaults();
      int dirty2;
      // When the caller already resolved defaults and they are still valid, the defaults group is
      // skipped and the passed modifier and textColor are kept as given.
      if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        dirty2 = dirty & ~0x380;
      } else {
        // On this path textColor is read from the theme and modifier is reset to
        // ModifierCompanion.INSTANCE before rendering.
        textColor = Theme.colors(composer).textColor;
        dirty2 = dirty & ~0x380;
        modifier = ModifierCompanion.INSTANCE;
      }
      composer.endDefaults();
      // True only when the markdown slot carries the "changed" value 4, i.e. the string differs
      // from the previous composition.
      boolean markdownChanged = (dirty2 & 0xe) == 4;
      Object rememberedValue = composer.rememberedValue();
      // Parsing runs on first composition, when nothing is remembered yet, or when markdown
      // changed; otherwise the remembered block list is reused, so an unchanged string is parsed
      // only once.
      if (markdownChanged || rememberedValue == EmptyMarker.VALUE) {
        RegexPattern pattern = MarkdownBlockParser.PATTERN;
        // Normalize line endings and expand tabs before splitting into lines.
        String normalized = StringsKt.replace(markdown, "\r\n", "\n").replace('\r', '\n');
        // "\r\n" is replaced before lone '\r' so a Windows line break becomes one newline rather
        // than two; for example "a\r\nb\rc" becomes "a\nb\nc". Each tab becomes four spaces, the
        // text is split on '\n', and parseBlocks turns the lines into TextContent blocks.
        rememberedValue = MarkdownBlockParser.parseBlocks(LineSplitter.split(StringsKt.replace(normalized, "\t", "    "), new char[] { '\n' }));
        composer.updateRememberedValue(rememberedValue);
      }
      // The remembered value is always the list stored just above or in an earlier composition, so
      // the cast holds.
      List blocks = (List) rememberedValue;
      // The Box content is a composable lambda that renders the blocks with the resolved text
      // color.
      LongTextPacker.Box(modifier, ComposableLambdas.composableLambda(-154444833, new RenderBlocksLambda(blocks, textColor), composer), composer, 54);
    } else {
      composer.skipToGroupEnd();
    }
    // The modifier is captured after default resolution so the restart lambda replays the resolved
    // value.
    ComposeModifier finalModifier = modifier;
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    // endRestartGroup returns null when the group read no state, and then no restart lambda is
    // needed.
    if (endRestartGroup != null) {
      endRestartGroup.block(new TextRestartLambda(markdown, finalModifier, textColor, $changed, (byte) 1));
    }
  }

  /**
   * Lays out each block in a vertical column, choosing the rendering by the block's runtime type.
   * Theme colors are read once per call: primaryColor serves as code background for inline and
   * block code, and linkColor is used for links. Block quotes call this method again for their own
   * lines, so quotes can nest.
   */
  public static final void RenderBlocks(final List blocks, final long textColor, Composer composer, final int $changed) {
    Shape rectangleShape = ComposableLambdas.RECTANGLE_SHAPE;
    NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
    NodeSetter setCompositeKeyHash = ActivityLifecycleState.SET_COMPOSITE_KEY_HASH;
    NodeSetter setCompositionContext = ActivityLifecycleState.SET_COMPOSITION_CONTEXT;
    NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
    BoxAlignment topStart = ActivityLifecycleState.TOP_START;
    composer.startRestartGroup(1593913704);
    // Change bits for the two arguments: blocks uses 4 or 2, textColor uses 32 or 16 in the second
    // slot.
    int invalidArg = $changed | (composer.changed(blocks) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16);
    if (composer.shouldExecute(invalidArg & 1, (invalidArg & 0x13) != 18)) {
      long primaryColor = Theme.colors(composer).primaryColor;
      long linkColor = Theme.colors(composer).linkColor;
      // Each layout node below follows the same steps: pick a measure policy, read the composite
      // key hash and composition context, materialize the modifier, start a reusable node, create
      // it when inserting or reuse it otherwise, then set policy, context, hash and modifier. A
      // matching composer.end(true) closes the node.
      ColumnMeasurePolicy columnMeasurePolicy = MeasurePolicies.columnMeasurePolicy(Alignments.TOP, ActivityLifecycleState.START, composer, 0);
      int positionKey = Long.hashCode(composer.compositeKeyHash());
      CompositionContext realCompositionContext = composer.getCompositionContext();
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      ComposeModifier composeModifier = LayoutBuilder.materialize(composer, modifierCompanion);
      composer.startReusableNode();
      boolean inserting = composer.inserting();
      NodeConstructor ctor = ComposeUiNode.CONSTRUCTOR;
      if (inserting) {
        composer.createNode(ctor);
      } else {
        composer.useNode();
      }
      ComponentUpdateUtils.set(setMeasurePolicy, composer, columnMeasurePolicy);
      ComponentUpdateUtils.set(setCompositionContext, composer, realCompositionContext);
      ComposeHelpers.setCompositeKeyHash(positionKey, composer, setCompositeKeyHash, composer);
      ComponentUpdateUtils.set(setModifier, composer, composeModifier);
      // The loop is wrapped in one replaceable group so the number of children can vary between
      // compositions.
      composer.startReplaceableGroup(-1099624683);
      Iterator iterator = blocks.iterator();
      int index = 0;
      while (iterator.hasNext()) {
        Object item = iterator.next();
        int nextIndex = index + 1;
        TextContent block = (TextContent) item;
        // No spacer goes before the first block. For [Heading, ListItem, ListItem, TextParagraph]
        // the spacers are 8 before the first item, 4 between the two items and 8 before the
        // paragraph.
        if (index > 0) {
          // The spacer and no-spacer paths open different group keys so the composer can tell them
          // apart; both are closed by the shared end(false) below.
          composer.startReplaceableGroup(607269312);
          // Consecutive list items sit closer together than other blocks.
          float spacing;
          if (block instanceof ListItem) {
            if (blocks.get(index - 1) instanceof ListItem) {
              spacing = 4.0F;
            } else {
              spacing = 8.0F;
            }
          } else {
            spacing = 8.0F;
          }
          SpacerKt.Spacer(composer, SizeModifiers.height(modifierCompanion, spacing));
        } else {
          composer.startReplaceableGroup(1645570785);
        }
        composer.end(false);
        // Each block type is rendered in its own replaceable group with a distinct key so
        // switching a block's type replaces its content rather than reusing it.
        if (block instanceof Heading) {
          composer.startReplaceableGroup(1645645309);
          Heading heading = (Heading) block;
          Scene text = parseInline(primaryColor, linkColor, heading.text);
          int level = heading.level;
          TextStyle style;
          // Level 1 copies the title style as bold and applies the 19 and 26 sp values; level 2
          // copies the title style as bold only; every other level, including 0 or values above 2,
          // uses the label style unchanged.
          switch (level) {
            case 1:
              composer.startReplaceableGroup(1645777493);
              TextStyle titleStyle = Theme.typography(composer).titleStyle;
              long sp = TextUnits.sp(19);
              long sp2 = TextUnits.sp(26);
              style = TextStyle.copy(titleStyle, 0L, sp, FontWeight.BOLD, null, 0L, sp2, null, 16646137);
              composer.end(false);
              break;
            case 2:
              composer.startReplaceableGroup(607282631);
              style = TextStyle.copy(Theme.typography(composer).titleStyle, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, 16777211);
              composer.end(false);
              break;
            default:
              composer.startReplaceableGroup(607284939);
              style = Theme.typography(composer).labelStyle;
              composer.end(false);
              break;
          }
          // invalidArg << 3 & 0x380 moves the textColor bits from this method's second slot to
          // AnnotatedText's third slot (for example 32 << 3 = 256), so the text skips
          // recomposition when only other arguments changed.
          ComposeStateKt.AnnotatedText(text, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, style, composer, invalidArg << 3 & 0x380, 262138);
          composer.end(false);
        } else if (block instanceof TextParagraph) {
          composer.startReplaceableGroup(1646086749);
          Scene text2 = parseInline(primaryColor, linkColor, ((TextParagraph) block).text);
          ComposeStateKt.AnnotatedText(text2, null, textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, Theme.typography(composer).bodyStyle,
              composer, invalidArg << 3 & 0x380, 262138);
          composer.end(false);
        } else if (block instanceof CodeBlock) {
          composer.startReplaceableGroup(607292425);
          // Full-width box clipped to 10-radius corners before the primaryColor background, so the
          // background follows the rounded shape. Horizontal scroll keeps long code lines on one
          // line, and the 12 padding is applied after the scroll so it belongs to the scrolled
          // content.
          ComposeModifier modifier = Hashes.paddingAll(ScrollModifiers.horizontalScroll(Hashes.background(Hashes.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ShapeFactory.roundedCorner(10.0F)), primaryColor, rectangleShape), ScrollModifiers.rememberScrollState(composer), false), 12.0F);
          ComposeMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
          int compositeKeyHash = Long.hashCode(composer.compositeKeyHash());
          CompositionContext codeCompositionContext = composer.getCompositionContext();
          ComposeModifier codeModifier = LayoutBuilder.materialize(composer, modifier);
          composer.startReusableNode();
          if (composer.inserting()) {
            composer.createNode(ctor);
          } else {
            composer.useNode();
          }
          ComponentUpdateUtils.set(setMeasurePolicy, composer, measurePolicy);
          ComponentUpdateUtils.set(setCompositionContext, composer, codeCompositionContext);
          ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer);
          ComponentUpdateUtils.set(setModifier, composer, codeModifier);
          // Code text is not run through parseInline, so Markdown markers inside a code block
          // appear literally; it uses the caption style with a monospace family.
          ComposeStateKt.Text(((CodeBlock) block).code, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
              TextStyle.copy(Theme.typography(composer).captionStyle, 0L, 0L, null, FontFamilies.MONOSPACE, 0L, 0L, null, 16777183), composer, invalidArg << 3 & 0x380, 0,
              131066);
          // Closes the code box node and then the replaceable group for this block.
          composer.end(true);
          composer.end(false);
        } else if (block instanceof ListItem) {
          composer.startReplaceableGroup(607301791);
          // invalidArg & 0x70 forwards only the textColor change bits, which sit in the same slot
          // in ListItem's parameters.
          ListItem((ListItem) block, textColor, primaryColor, linkColor, composer, invalidArg & 0x70);
          composer.end(false);
        } else if (block instanceof BlockQuote) {
          composer.startReplaceableGroup(607304203);
          // A row measured at its minimum intrinsic height lets the fill-max-height bar below
          // stretch exactly as tall as the quoted content.
          ComposeModifier modifier2 = FillModifiers.minIntrinsicHeight();
          RowMeasurePolicy measurePolicy2 = RowPolicies.rowMeasurePolicy(Alignments.START, ActivityLifecycleState.TOP, composer, 0);
          int compositeKeyHash2 = Long.hashCode(composer.compositeKeyHash());
          CompositionContext realCompositionContext2 = composer.getCompositionContext();
          ComposeModifier composeModifier3 = LayoutBuilder.materialize(composer, modifier2);
          composer.startReusableNode();
          if (composer.inserting()) {
            composer.createNode(ctor);
          } else {
            composer.useNode();
          }
          ComponentUpdateUtils.set(setMeasurePolicy, composer, measurePolicy2);
          ComponentUpdateUtils.set(setCompositionContext, composer, realCompositionContext2);
          ComposeHelpers.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
          ComponentUpdateUtils.set(setModifier, composer, composeModifier3);
          // Quote bar on the left side.
          BoxLayouts.Box(Hashes.background(Hashes.clip(SizeModifiers.width(modifierCompanion, 3.0F).then(SizeModifiers.FILL_MAX_HEIGHT), ShapeFactory.roundedCorner(2.0F)), Theme.colors(composer).surfaceColor, rectangleShape), composer, 0);
          SpacerKt.Spacer(composer, SizeModifiers.width(modifierCompanion, 10.0F));
          // The content box takes this SpacingModifier so the quoted blocks fill the rest of the
          // row after the bar and gap.
          SpacingModifier modifier3 = new SpacingModifier(1.0F, true);
          ComposeMeasurePolicy measurePolicy3 = BoxLayouts.boxMeasurePolicy(topStart, false);
          int compositeKeyHash3 = Long.hashCode(composer.compositeKeyHash());
          CompositionContext realCompositionContext3 = composer.getCompositionContext();
          ComposeModifier composeModifier4 = LayoutBuilder.materialize(composer, modifier3);
          composer.startReusableNode();
          if (composer.inserting()) {
            composer.createNode(ctor);
          } else {
            composer.useNode();
          }
          ComponentUpdateUtils.set(setMeasurePolicy, composer, measurePolicy3);
          ComponentUpdateUtils.set(setCompositionContext, composer, realCompositionContext3);
          ComposeHelpers.setCompositeKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer);
          ComponentUpdateUtils.set(setModifier, composer, composeModifier4);
          // Quoted lines are rendered recursively with the secondary text color and $changed 0, so
          // their change bits are computed fresh in the nested call.
          RenderBlocks(((BlockQuote) block).lines, Theme.colors(composer).secondaryTextColor, composer, 0);
          // Closes the inner content box, then the row, then the replaceable group, in that order.
          composer.end(true);
          composer.end(true);
          composer.end(false);
        } else if (block instanceof Table) {
          composer.startReplaceableGroup(607314656);
          Table((Table) block, textColor, primaryColor, linkColor, composer, invalidArg & 0x70);
          composer.end(false);
        } else if (ValueChecks.areEqual(block, HorizontalRule.INSTANCE)) {
          composer.startReplaceableGroup(607316683);
          Dividers.HorizontalDivider(null, 0.0F, composer, 0, 3);
          composer.end(false);
        } else {
          composer.startReplaceableGroup(607274072);
          composer.end(false);
          // Any other TextContent subtype reaches this branch.
          ErrorBoundary.unreachable();
          return;
        }
        index = nextIndex;
      }
      // Closes the loop's replaceable group and then the column node opened before the loop.
      composer.end(false);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart lambda carries the original blocks, textColor and $changed so recomposition
      // replays the same call.
      endRestartGroup.block(new RenderBlocksLambda(blocks, textColor, $changed));
    }
  }

  /**
   * Renders one list item as a row: an optional checkbox, ordered marker or bullet, followed by
   * the item's inline text. Indentation grows with item.level. item.checked chooses the form: true
   * or false draws a checkbox, null falls back to the ordered or bullet marker.
   */
  public static final void ListItem(final ListItem item, final long textColor, final long primaryColor, final long linkColor, Composer composer, final int $changed) {
    int level = item.level;
    composer.startRestartGroup(-1862031502);
    // Change bits for four arguments: item 4/2, textColor 32/16, primaryColor 256/128, linkColor
    // 2048/1024.
    int invalidArg = $changed | (composer.changed(item) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16) | (composer.changedLong(primaryColor) ? 256 : 128)
        | (composer.changedLong(linkColor) ? 2048 : 1024);
    if (composer.shouldExecute(invalidArg & 1, (invalidArg & 0x493) != 1170)) {
      composer.startReplaceableGroup(1589092041);
      Density density = Density.of(composer.consume(LocalErrors.DENSITY));
      // Converts the body font size to pixels and divides by the density, giving it in the same
      // units as the other sizes here. It becomes the checkbox box height so the box is one body
      // line tall.
      float bodyFontSize = density.toPx(Theme.typography(composer).bodyStyle.spanStyle.fontSize) / density.getDensity();
      composer.end(false);
      Boolean checked = item.checked;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      // The first padding value is level * 18, so a level-2 item is indented by 36 and a level-0
      // item by nothing.
      ComposeModifier composeModifier = Hashes.paddingDefault(modifierCompanion, level * 18, 0.0F, 0.0F, 0.0F, 14);
      RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Alignments.START, ActivityLifecycleState.TOP, composer, 0);
      int compositeKeyHash = Long.hashCode(composer.compositeKeyHash());
      CompositionContext realCompositionContext = composer.getCompositionContext();
      ComposeModifier composeModifier2 = LayoutBuilder.materialize(composer, composeModifier);
      composer.startReusableNode();
      boolean inserting = composer.inserting();
      NodeConstructor ctor = ComposeUiNode.CONSTRUCTOR;
      if (inserting) {
        composer.createNode(ctor);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
      ComponentUpdateUtils.set(setMeasurePolicy, composer, rowMeasurePolicy);
      NodeSetter setCompositionContext = ActivityLifecycleState.SET_COMPOSITION_CONTEXT;
      ComponentUpdateUtils.set(setCompositionContext, composer, realCompositionContext);
      // Here the key hash is set through ComponentUpdateUtils.set and followed by syncNode,
      // instead of the ComposeHelpers.setCompositeKeyHash call used elsewhere.
      Integer hashValue = compositeKeyHash;
      NodeSetter setCompositeKeyHash = ActivityLifecycleState.SET_COMPOSITE_KEY_HASH;
      ComponentUpdateUtils.set(setCompositeKeyHash, composer, hashValue);
      ComponentUpdateUtils.syncNode(composer);
      NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
      ComponentUpdateUtils.set(setModifier, composer, composeModifier2);
      // A non-null checked means a task list item: the checkbox sits centered in a box 24 wide and
      // bodyFontSize tall.
      if (checked != null) {
        composer.startReplaceableGroup(1827538858);
        ComposeModifier composeModifier3 = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 24.0F), bodyFontSize);
        ComposeMeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ActivityLifecycleState.CENTER, false);
        int checkKeyHash = Long.hashCode(composer.compositeKeyHash());
        CompositionContext checkCompositionContext = composer.getCompositionContext();
        ComposeModifier composeModifier4 = LayoutBuilder.materialize(composer, composeModifier3);
        composer.startReusableNode();
        if (composer.inserting()) {
          composer.createNode(ctor);
        } else {
          composer.useNode();
        }
        ComponentUpdateUtils.set(setMeasurePolicy, composer, boxMeasurePolicy);
        ComponentUpdateUtils.set(setCompositionContext, composer, checkCompositionContext);
        ComposeHelpers.setCompositeKeyHash(checkKeyHash, composer, setCompositeKeyHash, composer);
        ComponentUpdateUtils.set(setModifier, composer, composeModifier4);
        ImageVector icon;
        if (checked) {
          // The checked icon is built on first use and kept in a static field, so later items
          // reuse the same ImageVector.
          icon = LayoutBuilder.checkBoxIcon;
          if (icon == null) {
            // The path commands below trace a rounded square outline plus a check mark on a 24 by
            // 24 viewport.
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CheckBox", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
            SolidColor solidColor = new SolidColor(Color3.BLACK);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(19.0F, 3.0F);
            pathBuilder.lineTo(5.0F, 3.0F);
            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.lineTo(21.0F, 5.0F);
            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            ComposeHelpers.closeMoveAndLineTo(pathBuilder, 19.0F, 19.0F, 5.0F, 19.0F);
            pathBuilder.lineTo(5.0F, 5.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.close();
            pathBuilder.moveTo(17.99F, 9.0F);
            pathBuilder.lineToRelative(-1.41F, -1.42F);
            pathBuilder.lineToRelative(-6.59F, 6.59F);
            pathBuilder.lineToRelative(-2.58F, -2.57F);
            pathBuilder.lineToRelative(-1.42F, 1.41F);
            pathBuilder.lineToRelative(4.0F, 3.99F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor, null, 1.0F, 0, 2, 1.0F);
            icon = builder.build();
            LayoutBuilder.checkBoxIcon = icon;
          }
        } else {
          // The unchecked icon is cached the same way in its own static field, and its path is the
          // outline without the check mark.
          icon = ValueChecks.checkBoxOutlineBlankIcon;
          if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.CheckBoxOutlineBlank", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
            SolidColor solidColor = new SolidColor(Color3.BLACK);
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(19.0F, 5.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.horizontalLineTo(5.0F);
            pathBuilder.verticalLineTo(5.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.moveToRelative(0.0F, -2.0F);
            pathBuilder.horizontalLineTo(5.0F);
            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder.verticalLineToRelative(14.0F);
            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.horizontalLineToRelative(14.0F);
            pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.verticalLineTo(5.0F);
            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor, null, 1.0F, 0, 2, 1.0F);
            icon = builder.build();
            ValueChecks.checkBoxOutlineBlankIcon = icon;
          }
        }
        long color;
        // Checked boxes use the link color and unchecked boxes the disabled color; each branch
        // opens its own group key.
        if (checked) {
          composer.startReplaceableGroup(892203574);
          color = Theme.colors(composer).linkColor;
        } else {
          composer.startReplaceableGroup(892204021);
          color = Theme.colors(composer).disabledColor;
        }
        composer.end(false);
        // The icon is drawn at 17 inside the 24-wide box.
        IconKt.Icon(icon, null, SizeModifiers.size(modifierCompanion, 17.0F), color, composer, 432, 0);
        composer.end(true);
        composer.end(false);
      } else if (item.ordered) {
        composer.startReplaceableGroup(819495366);
        String marker = item.marker;
        TextStyle bodyStyle = Theme.typography(composer).bodyStyle;
        long secondaryTextColor2 = Theme.colors(composer).secondaryTextColor;
        SpecValue specOne = SpecHolders.SPEC_ONE;
        ComposeStateKt.Text(marker, Hashes.paddingDefault(SizeModifiers.widthIn(new SpecDimension(specOne), 20.0F, 0.0F, 2), 0.0F, 0.0F, 6.0F, 0.0F, 11), secondaryTextColor2, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
        composer.end(false);
      } else {
        composer.startReplaceableGroup(819687194);
        List bulletList = MarkdownRendererKt.bullets;
        String textContent = (String) bulletList.get(level % bulletList.size());
        TextStyle bodyStyle2 = Theme.typography(composer).bodyStyle;
        long secondaryTextColor3 = Theme.colors(composer).secondaryTextColor;
        SpecValue specOne = SpecHolders.SPEC_ONE;
        ComposeStateKt.Text(textContent, SizeModifiers.width(new SpecDimension(specOne), 16.0F), secondaryTextColor3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 0, 0,
            131064);
        composer.end(false);
      }
      Scene text = parseInline(primaryColor, linkColor, item.text);
      TextStyle labelStyle = Theme.typography(composer).bodyStyle;
      long itemTextColor;
      // Only checked items (Boolean.TRUE) draw their text in the secondary color; unchecked and
      // plain items keep textColor.
      if (ValueChecks.areEqual(checked, Boolean.TRUE)) {
        composer.startReplaceableGroup(1827564819);
        itemTextColor = Theme.colors(composer).secondaryTextColor;
        composer.end(false);
      } else {
        composer.startReplaceableGroup(1827565171);
        composer.end(false);
        itemTextColor = textColor;
      }
      ComposeModifier modifier = new SpacingModifier(1.0F, true);
      ComposeModifier alignModifier;
      // The extra SpecDimension modifier is added only for items without a checkbox; checkbox
      // items add the empty companion.
      if (checked == null) {
        SpecValue specOne = SpecHolders.SPEC_ONE;
        alignModifier = new SpecDimension(specOne);
      } else {
        alignModifier = modifierCompanion;
      }
      ComposeStateKt.AnnotatedText(text, modifier.then(alignModifier), itemTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, labelStyle, composer, 0, 262136);
      // Closes the row node opened for the item.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // The restart lambda's trailing byte 0 selects the ListItem call; Table uses the same lambda
      // class with 1.
      endRestartGroup.block(new BlockRestartLambda(item, textColor, primaryColor, linkColor, $changed, (byte) 0));
    }
  }

  /**
   * Renders a Markdown table as a horizontally scrollable grid. The header row and body rows are
   * laid out cell by cell in one node measured by GridMeasurePolicy, with a border and a
   * drawBehind callback around it. The column count always comes from the header size.
   */
  public static final void Table(final Table table, final long textColor, final long primaryColor, final long linkColor, Composer composer, final int $changed) {
    NodeSetter setModifier = ActivityLifecycleState.SET_MODIFIER;
    NodeSetter setCompositeKeyHash = ActivityLifecycleState.SET_COMPOSITE_KEY_HASH;
    NodeSetter setCompositionContext = ActivityLifecycleState.SET_COMPOSITION_CONTEXT;
    NodeSetter setMeasurePolicy = ActivityLifecycleState.SET_MEASURE_POLICY;
    ArrayList header = table.header;
    BoxAlignment topStart = ActivityLifecycleState.TOP_START;
    composer.startRestartGroup(569328902);
    int invalidArg = $changed | (composer.changed(table) ? 4 : 2) | (composer.changedLong(textColor) ? 32 : 16) | (composer.changedLong(primaryColor) ? 256 : 128)
        | (composer.changedLong(linkColor) ? 2048 : 1024);
    if (composer.shouldExecute(invalidArg & 1, (invalidArg & 0x493) != 1170)) {
      int columnCount = header.size();
      long surfaceColor = Theme.colors(composer).surfaceColor;
      // The header background is the primary color at 0.7 alpha.
      long headerBackground = Color3.withAlpha(0.7F, Theme.colors(composer).primaryColor);
      Object widths = composer.rememberedValue();
      Object empty = EmptyMarker.VALUE;
      // A ColumnWidths holder with empty columns and rows arrays is created once and kept for the
      // life of this composition slot.
      if (widths == empty) {
        ColumnWidths newWidths = new ColumnWidths();
        widths = newWidths;
        newWidths.columns = new int[0];
        newWidths.rows = new int[0];
        composer.updateRememberedValue(widths);
      }
      ColumnWidths columnWidths = (ColumnWidths) widths;
      CardShape shape = ShapeFactory.roundedCorner(8.0F);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      // The table can scroll sideways when it is wider than the available width, and the
      // "md-table" test tag marks the scroll container.
      ComposeModifier composeModifier = LocaleResolver.testTag(ScrollModifiers.horizontalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ScrollModifiers.rememberScrollState(composer), false), "md-table");
      ComposeMeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
      int compositeKeyHash = Long.hashCode(composer.compositeKeyHash());
      CompositionContext realCompositionContext = composer.getCompositionContext();
      ComposeModifier composeModifier2 = LayoutBuilder.materialize(composer, composeModifier);
      composer.startReusableNode();
      boolean inserting = composer.inserting();
      NodeConstructor ctor = ComposeUiNode.CONSTRUCTOR;
      if (inserting) {
        composer.createNode(ctor);
      } else {
        composer.useNode();
      }
      ComponentUpdateUtils.set(setMeasurePolicy, composer, boxMeasurePolicy);
      ComponentUpdateUtils.set(setCompositionContext, composer, realCompositionContext);
      ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer);
      ComponentUpdateUtils.set(setModifier, composer, composeModifier2);
      // Clips to the 8-radius shape and draws a 1-wide border in the surface color along it.
      ComposeModifier borderModifier = LayoutBuilder.border(Hashes.clip(modifierCompanion, shape), 1.0F, surfaceColor, shape);
      // The same ColumnWidths instance goes to both the draw callback and the grid measure policy,
      // so they share its columns and rows arrays. The callback is rebuilt only when that instance
      // or the surface color changes.
      boolean drawChanged = composer.changedInstance(columnWidths) | composer.changedLong(surfaceColor);
      Object drawCallback = composer.rememberedValue();
      if (drawChanged || drawCallback == empty) {
        drawCallback = new ActionRunner2((byte) 2, surfaceColor, columnWidths);
        composer.updateRememberedValue(drawCallback);
      }
      ComposeModifier gridModifier = FillModifiers.drawBehind(borderModifier, (DrawCallback) drawCallback);
      // The grid policy is rebuilt when the column count or the widths holder changes; otherwise
      // the remembered one is reused.
      boolean policyChanged = composer.changedInt(columnCount) | composer.changedInstance(columnWidths);
      Object gridPolicy = composer.rememberedValue();
      if (policyChanged || gridPolicy == empty) {
        gridPolicy = new GridMeasurePolicy(columnCount, columnWidths);
        composer.updateRememberedValue(gridPolicy);
      }
      ComposeMeasurePolicy gridMeasurePolicy = (ComposeMeasurePolicy) gridPolicy;
      int gridKeyHash = Long.hashCode(composer.compositeKeyHash());
      CompositionContext gridCompositionContext = composer.getCompositionContext();
      ComposeModifier composeModifier4 = LayoutBuilder.materialize(composer, gridModifier);
      composer.startReusableNode();
      if (composer.inserting()) {
        composer.createNode(ctor);
      } else {
        composer.useNode();
      }
      ComponentUpdateUtils.set(setMeasurePolicy, composer, gridMeasurePolicy);
      ComponentUpdateUtils.set(setCompositionContext, composer, gridCompositionContext);
      ComposeHelpers.setCompositeKeyHash(gridKeyHash, composer, setCompositeKeyHash, composer);
      ComponentUpdateUtils.set(setModifier, composer, composeModifier4);
      composer.startReplaceableGroup(1159192261);
      // The header row comes first, followed by the body rows.
      ArrayList rows = CollectionsKt.plus(CollectionsKt__CollectionsKt.singletonList(header), table.rows);
      int rowCount = rows.size();
      int position = 0;
      int rowIndex = 0;
      while (position < rowCount) {
        Object rowItem = rows.get(position);
        position++;
        int nextRowIndex = rowIndex + 1;
        Iterable row = (List) rowItem;
        // Each row gets its own replaceable group so rows can come and go between compositions.
        composer.startReplaceableGroup(1159193824);
        int column = 0;
        for (Object cellItem : row) {
          int nextColumn = column + 1;
          String cell = (String) cellItem;
          // The column's alignment is looked up by index; a column beyond the end of
          // table.alignments gets null.
          TableAlignment alignment = (TableAlignment) CollectionsKt.getOrNull(column, table.alignments);
          int alignmentCase;
          if (alignment == null) {
            alignmentCase = -1;
          } else {
            alignmentCase = ColumnAlignmentMappings.SWITCH_MAP[alignment.ordinal()];
          }
          // Maps the alignment case to a TextAlign value: case 1 gives 3, case 2 gives 6, and
          // anything else, including -1 for a missing alignment, gives 5.
          int textAlign = alignmentCase != 1 ? alignmentCase != 2 ? 5 : 6 : 3;
          ComposeModifier cellBackground;
          // Only header cells get the tinted background.
          if (rowIndex == 0) {
            cellBackground = Hashes.background(modifierCompanion, headerBackground, ComposableLambdas.RECTANGLE_SHAPE);
          } else {
            cellBackground = modifierCompanion;
          }
          // Every cell gets symmetric padding of 10 and 6 around its text.
          ComposeModifier cellModifier = Hashes.paddingSymmetric(cellBackground, 10.0F, 6.0F);
          ComposeMeasurePolicy cellMeasurePolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
          int cellKeyHash = Long.hashCode(composer.compositeKeyHash());
          CompositionContext cellCompositionContext = composer.getCompositionContext();
          ComposeModifier composeModifier5 = LayoutBuilder.materialize(composer, cellModifier);
          composer.startReusableNode();
          if (composer.inserting()) {
            composer.createNode(ctor);
          } else {
            composer.useNode();
          }
          ComponentUpdateUtils.set(setMeasurePolicy, composer, cellMeasurePolicy);
          ComponentUpdateUtils.set(setCompositionContext, composer, cellCompositionContext);
          ComposeHelpers.setCompositeKeyHash(cellKeyHash, composer, setCompositeKeyHash, composer);
          ComponentUpdateUtils.set(setModifier, composer, composeModifier5);
          Scene textRow = parseInline(primaryColor, linkColor, cell);
          TextStyle cellStyle;
          if (rowIndex == 0) {
            composer.startReplaceableGroup(-1897923414);
            // Header cells use the caption style copied as bold; body cells use the caption style
            // unchanged. Each choice opens its own group key.
            cellStyle = TextStyle.copy(Theme.typography(composer).captionStyle, 0L, 0L, FontWeight.BOLD, null, 0L, 0L, null, 16777211);
          } else {
            composer.startReplaceableGroup(-1897921973);
            cellStyle = Theme.typography(composer).captionStyle;
          }
          composer.end(false);
          // The cell text fills the cell width so the chosen TextAlign takes effect within the
          // column.
          ComposeStateKt.AnnotatedText(textRow, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), textColor, 0L, 0L, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, null, cellStyle, composer,
              invalidArg << 3 & 0x380 | 0x30, 261112);
          // Closes the cell's box node.
          composer.end(true);
          column = nextColumn;
        }
        composer.end(false);
        rowIndex = nextRowIndex;
      }
      // Closes the rows group, then the grid node, then the outer scroll box node.
      composer.end(false);
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block(new BlockRestartLambda(table, textColor, primaryColor, linkColor, $changed, (byte) 1));
    }
  }

  /**
   * Converts inline Markdown in input into an annotated string. MarkdownBlockParser.parseInline
   * splits the text into formatted runs starting from a plain context. Runs are then merged and
   * each is appended to the builder inside its own style span. codeColor becomes the background of
   * code runs and linkColor the foreground of link runs.
   */
  public static final Scene parseInline(long codeColor, long linkColor, String input) {
    AnnotatedBuilder builder = new AnnotatedBuilder();
    RegexPattern regexPattern = MarkdownBlockParser.PATTERN;
    ArrayList contexts = new ArrayList<>();
    MarkdownBlockParser.parseInline(input, new InlineContext("", false, false, false, false, null), contexts);
    // Merge adjacent runs that share the same formatting.
    ArrayList normalized = new ArrayList<>();
    int size = contexts.size();
    int i = 0;
    while (i < size) {
      Object element = contexts.get(i);
      i++;
      InlineContext item = (InlineContext) element;
      // Empty runs are dropped so they neither add spans nor block a merge between their
      // neighbours.
      if (item.text.length() == 0) {
        continue;
      }
      InlineContext last = (InlineContext) CollectionsKt.lastOrNull(normalized);
      // Two runs are compared through copies whose text is set to empty, so runs with the same
      // formatting match whatever their text. For example bold "a", bold "b", an empty run and
      // italic "c" become bold "ab" and italic "c".
      if (last != null && InlineContext.copy(last, "", null, 62).equals(InlineContext.copy(item, "", null, 62))) {
        // The merged run replaces the last entry in place, so the list never holds two adjacent
        // runs with the same formatting.
        normalized.set(normalized.size() - 1, InlineContext.copy(last, last.text.concat(item.text), null, 62));
        continue;
      }
      normalized.add(item);
    }
    int size1 = normalized.size();
    int i1 = 0;
    while (i1 < size1) {
      Object element = normalized.get(i1);
      i1++;
      InlineContext context = (InlineContext) element;
      boolean isBold = context.bold;
      String link = context.link;
      String content = context.text;
      FontWeight bold = isBold ? FontWeight.BOLD : null;
      // FontStyle(1) marks italic runs; non-italic runs leave the style unset.
      FontStyle italic = context.italic ? new FontStyle(1) : null;
      TextDecoration strike = context.strike ? TextDecoration.STRIKE : null;
      boolean isCode = context.code;
      FontFamily fontFamily = isCode ? FontFamilies.MONOSPACE : null;
      // Code runs get a monospace family and the codeColor background; other runs leave the
      // background unspecified.
      long background = isCode ? codeColor : Color3.UNSPECIFIED;
      SpanStyle style = new SpanStyle(0L, 0L, bold, italic, null, fontFamily, null, 0L, null, null, null, background, strike, null, 59347);
      TextForeground foreground = ForegroundDefaults.UNSPECIFIED;
      StringBuilder text = builder.text;
      if (link != null
          && (StringsKt.startsWith(link, "https://", false) || StringsKt.startsWith(link, "http://", false) || StringsKt.startsWith(link, "mailto:", false))) {
        long unspecifiedUnit = ColorDefaults.UNSPECIFIED;
        long unspecifiedColor = Color3.UNSPECIFIED;
        // When linkColor is not 16L the run's foreground becomes that color; otherwise it stays
        // ForegroundDefaults.UNSPECIFIED.
        if (linkColor != 16L) {
          foreground = new ColorForeground(linkColor);
        }
        SpanStyle st = SpanStyles.merge(style, foreground.color(), foreground.brush(), foreground.alpha(), unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null, null, null, unspecifiedColor,
            null, null, null, null);
        StyledSpan styledSpan = new StyledSpan(st, null, null, null);
        UrlAnnotation annotation = new UrlAnnotation(link, styledSpan);
        int start = text.length();
        // The URL range opens at the current text length and is registered in both ranges and
        // openRanges; builder.pop(rangeIndex) then closes it after the content, so it covers
        // exactly this run.
        AnnotationRange range = new AnnotationRange(annotation, start, 0, 12);
        ArrayList ranges = builder.ranges;
        ranges.add(range);
        builder.openRanges.add(range);
        int rangeIndex = ranges.size() - 1;
        // pop runs in finally so the range is closed even if the append throws.
        try {
          text.append(content);
        } finally {
          builder.pop(rangeIndex);
        }
        continue;
      }
      // Links with any other scheme are drawn in the link color like URLs but get no URL
      // annotation.
      if (link != null) {
        long unspecifiedUnit = ColorDefaults.UNSPECIFIED;
        long unspecifiedColor = Color3.UNSPECIFIED;
        if (linkColor != 16L) {
          foreground = new ColorForeground(linkColor);
        }
        int styleIx = builder.push(SpanStyles.merge(style, foreground.color(), foreground.brush(), foreground.alpha(), unspecifiedUnit, null, null, null, null, null, unspecifiedUnit, null, null, null,
            unspecifiedColor, null, null, null, null));
        try {
          text.append(content);
        } finally {
          builder.pop(styleIx);
        }
        continue;
      }
      // Plain runs are wrapped in a pushed span style and popped right after their text, so styles
      // never leak into the next run.
      int styleIndex = builder.push(style);
      try {
        text.append(content);
      } finally {
        builder.pop(styleIndex);
      }
    }
    // Produces the final annotated string from the appended text and the closed style and URL
    // ranges.
    return builder.build();
  }
}
