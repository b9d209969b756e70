/*
 * Builds a Jetpack Compose sign-in screen, plus small helpers that read the current orientation
 * and soft-keyboard visibility. LoginPage emits an accent-coloured full-size Box holding a bottom
 * link, then a scrolling Column with a logo, username and password fields, a sign-in button, and a
 * second labelled button. The Column calls isPortrait, which negates isLandScape, to decide
 * whether to draw the logo, so the logo follows orientation changes. Field text is held in state
 * remembered in the composition, and every string is looked up through the passed Context.
 */
package solribex.Elmelio.login.presentation

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.themeadapter.appcompat.AppCompatTheme
import solribex.Elmelio.R

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    AppCompatTheme {
        Greeting("Android")
    }
}

@Preview
@Composable
fun isLandScape(): Boolean {
    // Reading the LocalConfiguration composition local subscribes the caller, so the caller
    // recomposes when the configuration, and with it the orientation, changes.
    return LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
}

@Preview
@Composable
fun isPortrait(): Boolean {
    // Any orientation other than landscape counts as portrait here, including
    // ORIENTATION_UNDEFINED.
    return !isLandScape()
}

@OptIn(ExperimentalLayoutApi::class)
@Preview
@Composable
fun isKeyboardOpen(): Boolean {
    // isImeVisible is marked experimental, which is why the function carries the
    // ExperimentalLayoutApi opt-in.
    return WindowInsets.isImeVisible
}

@Preview
@Composable
fun isKeyboardClosed(): Boolean {
    // True whenever the IME is not reported visible.
    return !isKeyboardOpen()
}

/**
 * The Box and the Column are emitted as siblings with no shared container, so the caller's layout
 * decides where they go. The Box is emitted first, so it is drawn beneath the Column.
 */
@Composable
fun LoginPage(context: Context) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.my_accent)),
    ) {
        // Strings are resolved through the given Context rather than stringResource, so they
        // follow that Context's resources and locale.
        val forgotPassword = context.getString(R.string.forgot_password)
        ClickableText(
            text = AnnotatedString(forgotPassword),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(20.dp),
            style = TextStyle(Color.White, fontSize = 14.sp, fontFamily = FontFamily.Default, textDecoration = TextDecoration.Underline),
            onClick = {

            })
    }

    // Padding is applied before verticalScroll, so the 20dp margin stays fixed outside the
    // scrolled content.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // remember keeps both values across recompositions but not if this composition is
        // discarded. TextFieldValue() starts with empty text and the cursor at 0.
        val username = remember { mutableStateOf(TextFieldValue()) }
        val password = remember { mutableStateOf(TextFieldValue()) }

        // In landscape the logo is skipped, which leaves more of the shorter height for the fields
        // and buttons.
        if (isPortrait()) {
            Image(
                painter = painterResource(R.drawable.logo_name),
                contentDescription = "Company Logo"
            )
        }

        Spacer(Modifier.height(20.dp))

        // Writing the new value back in onValueChange is what makes typed text appear. The field
        // only shows what username.value holds.
        TextField(value = username.value,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { username.value = it },
            label = { Text(context.getString(R.string.sign_in_username_hint)) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )
        )

        Spacer(Modifier.height(20.dp))

        // PasswordVisualTransformation masks only the displayed characters, while password.value
        // still holds the plain text.
        TextField(value = password.value,
            singleLine = false,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { password.value = it },
            label = { Text(context.getString(R.string.sign_in_password_hint)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            )
        )

        Spacer(Modifier.height(20.dp))

        // The 40dp side insets, added to the Column's 20dp padding, make this button narrower than
        // the text fields above it.
        Box(modifier = Modifier.padding(start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp)) {

            // Corner radii are clamped to half the shape's size, so a 50dp radius on a 50dp-high
            // button gives fully round 25dp ends.
            Button(
                onClick = {

                },

                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(50.dp)
            ) {
                Text(context.getString(R.string.sign_in_button))
            }
        }

        Spacer(Modifier.height(40.dp))

        Text(
            text = context.getString(R.string.microsoft_sso_lbl),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        // Without a wrapping Box, this button spans the full Column width inside the 20dp padding,
        // so it is wider than the sign-in button.
        Button(
            onClick = {

            },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(50.dp)
        ) {
            Text(context.getString(R.string.microsoft_sso_btn))
        }
    }
}
@Preview(showBackground = true)
@Composable
fun LoginPreview(){
    AppCompatTheme {
        // LocalContext.current supplies the preview's Context, so the getString lookups inside
        // LoginPage resolve.
        LoginPage(LocalContext.current)

    }
}
