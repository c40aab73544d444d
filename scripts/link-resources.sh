#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (main ones' classes into target/classes, test ones'
# into target/test-classes), compiles their resources and src/main/res with aapt2, links them into
# target/resources.apk with R classes for the library packages, and tells Robolectric where all is.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
out=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar/unpacked" "$out/res" "$out/generated-sources/r"
mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/res" "$out/generated-sources/r"

libraries=() packages=()
for scope in main test; do
  classes=$out/classes; [ "$scope" = test ] && classes=$out/test-classes
  for aar in "$out"/aar/$scope/*.aar; do
    name=$(basename "$aar" .aar) dir=$out/aar/unpacked/$name
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    if [ "$scope" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      aapt2 compile --dir "$dir/res" -o "$out/res/$name.zip"
      libraries+=(-R "$out/res/$name.zip")
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      # androidx.fragment's and androidx.recyclerview's R classes are in src/main/java already.
      case "$package" in androidx.fragment|androidx.recyclerview) ;; *) packages+=("$package") ;; esac
    fi
  done
done

# The ids of src/main/java's R classes stay as they are: aapt2 takes them as stable ids.
src=src/main/java
awk 'FNR == 1 { type = FILENAME; sub(/.*R\$/, "", type); sub(/\.java$/, "", type) }
  / class [a-z]+ [{]/ { type = $(NF - 1) }
  match($0, /[A-Za-z0-9_]+ = [0-9]+;/) {
    split(substr($0, RSTART, RLENGTH - 1), pair, " = "); name = pair[1]
    if (type == "style") gsub(/_/, ".", name)
    printf "com.taldevio.app:%s/%s = 0x%08x\n", type, name, pair[2]
  }' "$src/com/taldevio/app/R.java" "$src/androidx/fragment/R\$id.java" "$src/androidx/recyclerview/R\$attr.java" \
  > "$out/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$out/res/app.zip"
# The app's own R is src/main/java's, so the generated main package is Material's.
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -o "$out/resources.apk" \
  --java "$out/generated-sources/r" --custom-package com.google.android.material \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --stable-ids "$out/stable-ids.txt" \
  --auto-add-overlay "${libraries[@]}" -R "$out/res/app.zip"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.apk
android_merged_assets=$PWD/$out/assets
android_custom_package=com.taldevio.app
CONFIG
