/*
 * Fifteen fixed pieces of Compose content are built here: button labels, dialog titles and texts,
 * a message hint, a send icon and a back icon. Each is wrapped once in a ComposableLambdaImpl when
 * the class loads and handed out by a getter through INSTANCE. Every content body is a private
 * method that asks composer.shouldExecute whether to run, then either emits its strings and icons
 * or calls skipToGroupEnd. Public ...Content methods forward to those private bodies. Three bodies
 * build a vector icon on first use and store it in a static field of another class, so later
 * compositions reuse that vector instead of rebuilding the path.
 */
package ro.quarania.tirpin.truck;

import M.C1_2;
import M.o0_2;

import Q1.H_2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;

public final class ComposableSingletons$MainActivityKt {
    /**
     * The getters are instance methods, so callers reach the static lambda fields through this
     * single INSTANCE.
     */
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    /**
     * Each of these fields is assigned once in the static block below and never reassigned in this
     * class, so every getter call returns the same object.
     */
    private static ComposableLambda languageButtonLambda;
    private static ComposableLambda sosButtonLambda;
    private static ComposableLambda sosSendButtonLambda;
    private static ComposableLambda cancelTextButtonLambda;
    private static ComposableLambda sosConfirmTitleLambda;
    private static ComposableLambda sosConfirmTextLambda;
    private static ComposableLambda autostartConfirmButtonLambda;
    private static ComposableLambda setupOpenButtonLambda;
    private static ComposableLambda fuelSaveButtonLambda;
    private static ComposableLambda cancelDialogButtonLambda;
    private static ComposableLambda fuelTitleLambda;
    private static ComposableLambda messageTitleLambda;
    private static ComposableLambda backIconLambda;
    private static ComposableLambda messageHintLambda;
    private static ComposableLambda sendMessageLambda;

    static {
        // Each body is wrapped exactly once here, and the getters below hand out these same
        // instances. The int passed with each body is its group key in the composition.
        ButtonContentLambda languageBody = new ButtonContentLambda(0);
        languageButtonLambda = new ComposableLambdaImpl(1411683525, false, languageBody);
        ButtonContentLambda sosBody = new ButtonContentLambda(5);
        sosButtonLambda = new ComposableLambdaImpl(-653726857, false, sosBody);
        ButtonContentLambda sosSendBody = new ButtonContentLambda(6);
        sosSendButtonLambda = new ComposableLambdaImpl(-460371407, false, sosSendBody);
        ButtonContentLambda cancelTextBody = new ButtonContentLambda(7);
        cancelTextButtonLambda = new ComposableLambdaImpl(1986520514, false, cancelTextBody);
        // ButtonContentLambda is given 0 to 7 across its eight bodies and SlotContentLambda 2 to 8
        // across its seven. The same number shows up in both classes, such as 2 for setupOpen and
        // for sosConfirmText, so a number only identifies a body together with its class.
        SlotContentLambda sosConfirmTitleBody = new SlotContentLambda(8);
        sosConfirmTitleLambda = new ComposableLambdaImpl(1352904605, false, sosConfirmTitleBody);
        SlotContentLambda sosConfirmTextBody = new SlotContentLambda(2);
        sosConfirmTextLambda = new ComposableLambdaImpl(-1340896644, false, sosConfirmTextBody);
        ButtonContentLambda autostartConfirmBody = new ButtonContentLambda(1);
        autostartConfirmButtonLambda = new ComposableLambdaImpl(2086394073, false, autostartConfirmBody);
        ButtonContentLambda setupOpenBody = new ButtonContentLambda(2);
        setupOpenButtonLambda = new ComposableLambdaImpl(-29547758, false, setupOpenBody);
        ButtonContentLambda fuelSaveBody = new ButtonContentLambda(3);
        fuelSaveButtonLambda = new ComposableLambdaImpl(880539736, false, fuelSaveBody);
        ButtonContentLambda cancelDialogBody = new ButtonContentLambda(4);
        cancelDialogButtonLambda = new ComposableLambdaImpl(382051625, false, cancelDialogBody);
        SlotContentLambda fuelTitleBody = new SlotContentLambda(3);
        fuelTitleLambda = new ComposableLambdaImpl(1340077252, false, fuelTitleBody);
        SlotContentLambda messageTitleBody = new SlotContentLambda(4);
        messageTitleLambda = new ComposableLambdaImpl(-1180883806, false, messageTitleBody);
        SlotContentLambda backIconBody = new SlotContentLambda(5);
        backIconLambda = new ComposableLambdaImpl(18343075, false, backIconBody);
        SlotContentLambda messageHintBody = new SlotContentLambda(6);
        messageHintLambda = new ComposableLambdaImpl(-126479490, false, messageHintBody);
        SlotContentLambda sendMessageBody = new SlotContentLambda(7);
        sendMessageLambda = new ComposableLambdaImpl(321157879, false, sendMessageBody);
    }

    /**
     * Public forwarder: arguments and the Unit result pass through to the private body of the same
     * name unchanged.
     */
    public static Unit sosConfirmTitleContent(Composer composer, int changed) {
        return sosConfirmTitle(composer, changed);
    }

    /**
     * The RowScope forwarders pass the scope on, but none of the private button bodies read it.
     */
    public static Unit languageButtonContent(RowScope scope, Composer composer, int changed) {
        return languageButton(scope, composer, changed);
    }

    public static Unit sosButtonContent(RowScope scope, Composer composer, int changed) {
        return sosButton(scope, composer, changed);
    }

    public static Unit messageHintContent(Composer composer, int changed) {
        return messageHint(composer, changed);
    }

    public static Unit sosConfirmTextContent(Composer composer, int changed) {
        return sosConfirmText(composer, changed);
    }

    public static Unit sosSendButtonContent(RowScope scope, Composer composer, int changed) {
        return sosSendButton(scope, composer, changed);
    }

    public static Unit fuelSaveButtonContent(RowScope scope, Composer composer, int changed) {
        return fuelSaveButton(scope, composer, changed);
    }

    public static Unit setupOpenButtonContent(RowScope scope, Composer composer, int changed) {
        return setupOpenButton(scope, composer, changed);
    }

    public static Unit cancelTextButtonContent(RowScope scope, Composer composer, int changed) {
        return cancelTextButton(scope, composer, changed);
    }

    public static Unit autostartConfirmButtonContent(RowScope scope, Composer composer, int changed) {
        return autostartConfirmButton(scope, composer, changed);
    }

    public static Unit messageTitleContent(Composer composer, int changed) {
        return messageTitle(composer, changed);
    }

    public static Unit fuelTitleContent(Composer composer, int changed) {
        return fuelTitle(composer, changed);
    }

    /**
     * Trace of the gate: paramsChanged is false only when the low two bits are exactly 10. So
     * $changed = 2 gives false, while 0, 1 or 3 give true. The force flag is bit 0 alone, so
     * $changed = 3 yields paramsChanged true and forceFlag 1.
     */
    private static final Unit fuelTitle(Composer composer, int $changed) {
        // Compose only when inputs changed or the composer cannot skip
        boolean paramsChanged = ($changed & 3) != 2;
        // Bit 0 is passed to shouldExecute on its own as well as being part of the mask above.
        int forceFlag = $changed & 1;
        // When shouldExecute returns false, skipToGroupEnd moves past this group's recorded
        // content, so the text composed last time stays on screen unchanged.
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            // Every text body here except the SOS label passes the same trailing arguments
            // (composer, 0, 131070) and differs only in the resource id. The string is resolved
            // through the composer each time the body runs.
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.fuel_title, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same two-bit gate and text call as fuelTitle; only the resource id changes.
     */
    private static final Unit sosConfirmTitle(Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.sos_confirm_title, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * RowScope bodies test bits 0 and 4 instead of 0 and 1. With $changed = 16 the mask gives 16
     * and paramsChanged is false; with 17 it gives 17 and paramsChanged is true.
     */
    private static final Unit languageButton(RowScope $this$TextButton, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            // Build and cache the icon vector on first use
            ImageVector languageIcon = H_2.a_3;
            // H_2.a_3 is read first. Only while it is null is the path built and stored back, so
            // the build runs on the first composition and every later run reuses the stored
            // vector.
            if (languageIcon == null) {
                o0.d_2 builder = new o0.d_2("Filled.Language", false);
                i0.G_2 fill = new i0.G_2(i0.p_2.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(11.99F, 2.0F);
                path.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                path.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                // This VerticalTo node goes straight into the builder's node list, so it sits
                // after the preceding curve and before the close() that follows, keeping command
                // order intact.
                PathNode.VerticalTo node = new PathNode.VerticalTo(11.99F);
                // nodes is the same list the builder keeps appending to. Every later moveTo, curve
                // and close lands in it before the whole list is handed to o0.d_2.a.
                List nodes = path.getNodes();
                nodes.add(node);
                path.close();
                // From here on, each moveTo starts another closed sub-path, ten in all counting
                // the first. Removing a close() would join two shapes into one.
                path.moveTo(18.92F, 8.0F);
                path.horizontalLineToRelative(-2.95F);
                path.curveToRelative(-0.32F, -1.25F, -0.78F, -2.45F, -1.38F, -3.56F);
                path.curveToRelative(1.84F, 0.63F, 3.37F, 1.91F, 4.33F, 3.56F);
                path.close();
                path.moveTo(12.0F, 4.04F);
                path.curveToRelative(0.83F, 1.2F, 1.48F, 2.53F, 1.91F, 3.96F);
                path.horizontalLineToRelative(-3.82F);
                path.curveToRelative(0.43F, -1.43F, 1.08F, -2.76F, 1.91F, -3.96F);
                path.close();
                path.moveTo(4.26F, 14.0F);
                path.curveTo(4.1F, 13.36F, 4.0F, 12.69F, 4.0F, 12.0F);
                path.reflectiveCurveToRelative(0.1F, -1.36F, 0.26F, -2.0F);
                path.horizontalLineToRelative(3.38F);
                path.curveToRelative(-0.08F, 0.66F, -0.14F, 1.32F, -0.14F, 2.0F);
                path.curveToRelative(0.0F, 0.68F, 0.06F, 1.34F, 0.14F, 2.0F);
                path.lineTo(4.26F, 14.0F);
                path.close();
                path.moveTo(5.08F, 16.0F);
                path.horizontalLineToRelative(2.95F);
                path.curveToRelative(0.32F, 1.25F, 0.78F, 2.45F, 1.38F, 3.56F);
                path.curveToRelative(-1.84F, -0.63F, -3.37F, -1.9F, -4.33F, -3.56F);
                path.close();
                path.moveTo(8.03F, 8.0F);
                path.lineTo(5.08F, 8.0F);
                path.curveToRelative(0.96F, -1.66F, 2.49F, -2.93F, 4.33F, -3.56F);
                path.curveTo(8.81F, 5.55F, 8.35F, 6.75F, 8.03F, 8.0F);
                path.close();
                path.moveTo(12.0F, 19.96F);
                path.curveToRelative(-0.83F, -1.2F, -1.48F, -2.53F, -1.91F, -3.96F);
                path.horizontalLineToRelative(3.82F);
                path.curveToRelative(-0.43F, 1.43F, -1.08F, 2.76F, -1.91F, 3.96F);
                path.close();
                path.moveTo(14.34F, 14.0F);
                path.lineTo(9.66F, 14.0F);
                path.curveToRelative(-0.09F, -0.66F, -0.16F, -1.32F, -0.16F, -2.0F);
                path.curveToRelative(0.0F, -0.68F, 0.07F, -1.35F, 0.16F, -2.0F);
                path.horizontalLineToRelative(4.68F);
                path.curveToRelative(0.09F, 0.65F, 0.16F, 1.32F, 0.16F, 2.0F);
                path.curveToRelative(0.0F, 0.68F, -0.07F, 1.34F, -0.16F, 2.0F);
                path.close();
                path.moveTo(14.59F, 19.56F);
                path.curveToRelative(0.6F, -1.11F, 1.06F, -2.31F, 1.38F, -3.56F);
                path.horizontalLineToRelative(2.95F);
                path.curveToRelative(-0.96F, 1.65F, -2.49F, 2.93F, -4.33F, 3.56F);
                path.close();
                path.moveTo(16.36F, 14.0F);
                path.curveToRelative(0.08F, -0.66F, 0.14F, -1.32F, 0.14F, -2.0F);
                path.curveToRelative(0.0F, -0.68F, -0.06F, -1.34F, -0.14F, -2.0F);
                path.horizontalLineToRelative(3.38F);
                path.curveToRelative(0.16F, 0.64F, 0.26F, 1.31F, 0.26F, 2.0F);
                path.reflectiveCurveToRelative(-0.1F, 1.36F, -0.26F, 2.0F);
                path.horizontalLineToRelative(-3.38F);
                path.close();
                // By this point nodes holds every command added since the PathBuilder was created,
                // including the directly added VerticalTo.
                o0.d_2.a(builder, nodes, fill);
                languageIcon = builder.b();
                // The vector is stored only after builder.b() has finished, so H_2.a_3 never holds
                // a half-built icon.
                H_2.a_3 = languageIcon;
            }
            // Inside the row the order is icon, spacer, then label. Reordering these three calls
            // reorders the button content.
            o0_2.b(languageIcon, null, androidx.compose.foundation.layout.b_2.f(Modifier.Companion, 18), 0L, composer, 432, 8);
            SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.j(6), composer, 0);
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.language, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same two-bit gate as fuelTitle; this body emits only the cached arrow icon.
     */
    private static final Unit backIcon(Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            // Build and cache the icon vector on first use
            ImageVector backIcon = R1.v_2.a_3;
            // R1.v_2.a_3 serves as this icon's cache, filled on the first composition just as
            // H_2.a_3 is for the language icon.
            if (backIcon == null) {
                // This builder is the only one here given true, alongside its AutoMirrored name;
                // the language and warning builders pass false.
                o0.d_2 builder = new o0.d_2("AutoMirrored.Filled.ArrowBack", true);
                i0.G_2 fill = new i0.G_2(i0.p_2.b);
                PathBuilder path = new PathBuilder();
                path.moveTo(20.0F, 11.0F);
                // Nodes created directly are mixed into the same list as the path commands, so their
                // order relative to the lineToRelative, lineTo and verticalLineToRelative calls
                // shapes the arrow.
                PathNode.HorizontalTo node = new PathNode.HorizontalTo(7.83F);
                // As in languageButton, nodes is the builder's own list. Nodes added to it
                // directly are interleaved with the path calls in the order written.
                List nodes = path.getNodes();
                nodes.add(node);
                path.lineToRelative(5.59F, -5.59F);
                path.lineTo(12.0F, 4.0F);
                path.lineToRelative(-8.0F, 8.0F);
                path.lineToRelative(8.0F, 8.0F);
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                // Trace of the points: (20,11) to (7.83,11), then to (13.42,5.41), to (12,4), to
                // (4,12), to (12,20), to (13.41,18.59) and to (7.83,13). This node then moves to
                // (20,13) before the final 2-unit step up to (20,11) and the close.
                nodes.add(new PathNode.HorizontalTo(20.0F));
                path.verticalLineToRelative(-2.0F);
                path.close();
                o0.d_2.a(builder, nodes, fill);
                backIcon = builder.b();
                R1.v_2.a_3 = backIcon;
            }
            // Unlike the language icon, no modifier is passed here; the third argument is null.
            o0_2.b(backIcon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the same cancel string as cancelDialogButton, but it is a separate wrapper with
     * its own key and getter.
     */
    private static final Unit cancelTextButton(RowScope $this$TextButton, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.cancel, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same RowScope gate; the label comes from setup_autostart_confirm.
     */
    private static final Unit autostartConfirmButton(RowScope $this$TextButton, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.setup_autostart_confirm, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The send vector is read from the library's AutoMirrored filled set rather than built here.
     * The msg_send string goes in as the second argument, where the other icon calls pass null.
     */
    private static final Unit sendMessage(Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            o0_2.b(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(ResourceIds.string.msg_send, composer, 0), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Separate lambda, key and getter from cancelTextButton, although both read the same cancel
     * resource.
     */
    private static final Unit cancelDialogButton(RowScope $this$TextButton, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.cancel, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same RowScope gate and text call as the other button bodies; the label comes from fuel_save.
     */
    private static final Unit fuelSaveButton(RowScope $this$Button, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.fuel_save, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-bit gate as in fuelTitle; the text comes from msg_title.
     */
    private static final Unit messageTitle(Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.msg_title, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-bit gate as in fuelTitle; the text comes from msg_hint.
     */
    private static final Unit messageHint(Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.msg_hint, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Two-bit gate as in fuelTitle; the text comes from sos_confirm_text.
     */
    private static final Unit sosConfirmText(Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.sos_confirm_text, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * RowScope gate as in languageButton; the label comes from setup_open.
     */
    private static final Unit setupOpenButton(RowScope $this$FilledTonalButton, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.setup_open, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * RowScope gate as in languageButton; the label comes from sos_send.
     */
    private static final Unit sosSendButton(RowScope $this$Button, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.sos_send, composer, 0),
                    null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the warning vector once, then emits icon, a spacer and a bold label, in that order.
     */
    private static final Unit sosButton(RowScope $this$Button, Composer composer, int $changed) {
        boolean paramsChanged = ($changed & 0x11) != 16;
        int forceFlag = $changed & 1;
        if (composer.shouldExecute(paramsChanged, forceFlag)) {
            // Build and cache the icon vector on first use
            ImageVector warningIcon = r0.c_2.b;
            if (warningIcon == null) {
                o0.d_2 builder = new o0.d_2("Filled.Warning", false);
                i0.G_2 fill = new i0.G_2(i0.p_2.b);
                PathBuilder path = new PathBuilder();
                // Triangle trace: start at (1,21), run 22 units to (23,21), go up to the apex
                // (12,2) and back to (1,21).
                path.moveTo(1.0F, 21.0F);
                path.horizontalLineToRelative(22.0F);
                path.lineTo(12.0F, 2.0F);
                path.lineTo(1.0F, 21.0F);
                path.close();
                // A 2 by 2 square runs from (13,18) to (11,16). The next sub-path is a 2 by 4
                // rectangle from (13,14) up to y = 10.
                path.moveTo(13.0F, 18.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(13.0F, 14.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(-4.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(4.0F);
                path.close();
                // The three closed sub-paths, in the order added, are the outer triangle and two
                // small rectangles. Keep each close() call so the shapes stay separate.
                o0.d_2.a(builder, path.getNodes(), fill);
                // This builder gets path.getNodes() directly, because no nodes were added to the
                // list by hand.
                warningIcon = builder.b();
                r0.c_2.b = warningIcon;
            }
            o0_2.b(warningIcon, null, null, 0L, composer, 48, 12);
            // The spacer here gets 10, while languageButton passes 6 for its spacer.
            SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.j(10), composer, 0);
            // Only this label sets a size and weight, 20 sp and bold, and so its trailing ints
            // (199680, 131030) differ from the other text calls.
            C1_2.b(StringResources_androidKt.stringResource(ResourceIds.string.action_sos, composer, 0),
                    null, 0L, TextUnitKt.getSp(20), FontWeight.Companion.getBold(), 0L, 0L, 0, false, 0, 0, null, composer, 199680, 131030);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Like the other forwarders, this returns whatever the body returns, which is always
     * Unit.INSTANCE.
     */
    public static Unit sendMessageContent(Composer composer, int changed) {
        return sendMessage(composer, changed);
    }

    public static Unit backIconContent(Composer composer, int changed) {
        return backIcon(composer, changed);
    }

    public static Unit cancelDialogButtonContent(RowScope scope, Composer composer, int changed) {
        return cancelDialogButton(scope, composer, changed);
    }

    /**
     * Returns the object built in the static block; it stays the same instance for as long as the
     * class is loaded.
     */
    public final ComposableLambda getMessageTitleLambda() {
        return messageTitleLambda;
    }

    public final ComposableLambda getMessageHintLambda() {
        return messageHintLambda;
    }

    public final ComposableLambda getSosConfirmTextLambda() {
        return sosConfirmTextLambda;
    }

    public final ComposableLambda getSetupOpenButtonLambda() {
        return setupOpenButtonLambda;
    }

    public final ComposableLambda getSosSendButtonLambda() {
        return sosSendButtonLambda;
    }

    public final ComposableLambda getSosButtonLambda() {
        return sosButtonLambda;
    }

    public final ComposableLambda getFuelTitleLambda() {
        return fuelTitleLambda;
    }

    public final ComposableLambda getSosConfirmTitleLambda() {
        return sosConfirmTitleLambda;
    }

    public final ComposableLambda getLanguageButtonLambda() {
        return languageButtonLambda;
    }

    public final ComposableLambda getBackIconLambda() {
        return backIconLambda;
    }

    public final ComposableLambda getCancelTextButtonLambda() {
        return cancelTextButtonLambda;
    }

    public final ComposableLambda getAutostartConfirmButtonLambda() {
        return autostartConfirmButtonLambda;
    }

    public final ComposableLambda getSendMessageLambda() {
        return sendMessageLambda;
    }

    public final ComposableLambda getCancelDialogButtonLambda() {
        return cancelDialogButtonLambda;
    }

    public final ComposableLambda getFuelSaveButtonLambda() {
        return fuelSaveButtonLambda;
    }
}
