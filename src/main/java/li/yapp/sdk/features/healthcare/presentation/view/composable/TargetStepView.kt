/*
 * Draws a rounded card with a ring chart of today's step count against a daily target, taking
 * every color from the appearance strings. The ring fill and the step number both animate over
 * 3000 ms toward each new value. When progress is exactly 1f, the ring switches to the achievement
 * color and a goal badge replaces the walk icon. Below the ring, a row shows a target label and
 * the target formatted into a per-day string. Two previews render it, one with preview view data
 * and one in a completed state.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.alphaBlending
import li.yapp.sdk.core.presentation.extension.parse
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData

/**
 * The caller computes progress, and it drives the ring fill; it is not derived here from
 * currentStep and targetStep. The completed state depends on progress alone, so the step counts
 * never decide it.
 */
@Composable
internal fun TargetStepView(
    modifier: Modifier = Modifier,
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    progress: Float,
) {
    val reachingColor = Color.parse(appearance.graph.reachingColor)
    // This is an exact float comparison. A ratio such as 3499/3500 ≈ 0.9997f stays in the reaching
    // color, and any value above 1f does too.
    val progressColor = if (progress == 1f) {
        Color.parse(appearance.graph.achievementColor)
    } else {
        reachingColor
    }

    val fontColor = Color.parse(appearance.background.fontColor)

    // The first composition starts at the initial progress with no animation. Only later changes
    // to progress animate over 3 seconds.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 3000),
        label = "progress"
    )

    // While this animates, the number inside the ring counts through the integers between the old
    // and new step values. For example, going from 1000 to 4000 shows every value along the way.
    val step by animateIntAsState(
        targetValue = currentStep,
        animationSpec = tween(durationMillis = 3000),
        label = "step"
    )

    val bgColor = Color.parse(appearance.background.color)

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(color = bgColor, shape = RoundedCornerShape(8.dp))
            .padding(top = 24.dp, bottom = 24.dp),
        content = {
            val (ring, target, ringBg) = createRefs()

            CircularProgressIndicator(
                progress = animatedProgress,
                modifier = Modifier
                    .constrainAs(ring) {
                        // The ring has a fixed size of 240 dp, sits at the top of the card and is
                        // centered horizontally by linking to both parent edges.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .size(240.dp),
                color = progressColor,
                strokeWidth = 20.dp,
                backgroundColor = Color.parse(appearance.graph.backgroundColor),
                strokeCap = StrokeCap.Round
            )

            // Step count shown inside the ring
            Column(
                modifier = Modifier
                    .constrainAs(ringBg) {
                        // Linking all four sides to the ring centers the text column over the
                        // ring's middle, so the ring and the text overlap.
                        top.linkTo(ring.top)
                        start.linkTo(ring.start)
                        end.linkTo(ring.end)
                        bottom.linkTo(ring.bottom)
                    },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.healthcare_today),
                    color = fontColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 21.sp
                )
                // "%,d" groups digits using the default locale. For example, 12345 is shown as
                // "12,345" in an English locale.
                Text(
                    text = "%,d".format(step),
                    modifier = Modifier.padding(top = 8.dp),
                    color = fontColor,
                    fontSize = 48.sp,
                    fontWeight = FontWeight.W500,
                    letterSpacing = 0.48.sp,
                    lineHeight = 43.sp
                )
                Text(
                    text = stringResource(id = R.string.healthcare_steps),
                    modifier = Modifier.padding(top = 8.dp),
                    color = fontColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 21.sp
                )

                // This badge and the walk icon below are mutually exclusive because both test the
                // same condition. The condition uses the target progress, not animatedProgress, so
                // the badge and the achievement color appear immediately while the ring is still
                // filling.
                AnimatedVisibility(visible = progress == 1f) {
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painterResource(id = R.drawable.ic_circle_check),
                            contentDescription = "walk",
                            modifier = Modifier.padding(end = 2.dp),
                            tint = progressColor
                        )
                        Text(
                            text = stringResource(id = R.string.healthcare_goal),
                            color = fontColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            lineHeight = 21.sp
                        )
                    }
                }

                // The walk icon shows for any progress that is not exactly 1f, including values
                // above 1f.
                AnimatedVisibility(visible = progress != 1f) {
                    Icon(
                        painterResource(id = R.drawable.ic_walk),
                        contentDescription = "walk",
                        modifier = Modifier.padding(top = 8.dp),
                        tint = progressColor
                    )
                }
            }

            Row(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .constrainAs(target) {
                        // The target row is anchored below the ring's bottom, not the text column,
                        // and is centered across the card.
                        top.linkTo(ring.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                // The label pill is omitted entirely when the parsed font color is fully
                // transparent. The per-day text after it is still composed.
                if (fontColor.alpha > 0f) {
                    // The pill background uses the reaching color passed through alphaBlending
                    // with 0.3f. It uses that color even after the goal is reached, when the ring
                    // has switched to the achievement color.
                    Text(
                        text = stringResource(id = R.string.healthcare_target_steps),
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .background(
                                color = Color.parse(appearance.graph.reachingColor).alphaBlending(0.3f),
                                shape = RoundedCornerShape(12.dp)
                            )
                            .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp),
                        color = fontColor,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp
                    )
                }

                // targetStep is substituted into the per-day string resource here. Unlike the
                // current step above, it does not go through the "%,d" grouping.
                Text(
                    text = stringResource(id = R.string.healthcare_steps_day).format(
                        targetStep
                    ),
                    modifier = Modifier.padding(start = 4.dp),
                    color = fontColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                    lineHeight = 24.sp
                )
            }
        }
    )
}

@Preview
@Composable
internal fun PreviewTargetStepView() {
    // The !! throws during preview rendering if the preview view data has no appearance.
    val viewData = ViewData.getInstanceForPreview()
    TargetStepView(
        currentStep = viewData.currentStep,
        targetStep = viewData.targetStep,
        appearance = viewData.appearance!!,
        progress = viewData.progress
    )
}

@Preview
@Composable
internal fun PreviewTargetStepViewCompleted() {
    // This preview shows the achieved state with a current count far above the target. 99999
    // renders as "99,999" inside the ring, and the goal badge replaces the walk icon.
    TargetStepView(
        currentStep = 99999,
        targetStep = 3500,
        appearance = HealthData.mock().appearance,
        progress = 1f
    )
}
