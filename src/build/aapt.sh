#!/usr/bin/env bash
# Maven has no AAR packaging. This step, run by the pom in generate-sources, unpacks each AAR that
# copy-dependencies put in target/aar: its classes go to target/classes, its resources are linked
# with the app's by Debian's aapt into target/resources.ap_ (with the assets, read by Robolectric)
# and R.java for the app and every library that has resources. FRAMEWORK_RES names framework-res.apk.
set -euo pipefail
out=target/aar/unpacked
gen=target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out/ids/values" "$gen" target/classes
res=() packages=()
for aar in target/aar/*.aar; do
  dir=$out/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  [ -s "$dir/R.txt" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] || continue
  # What the old aapt rejects: API 31 system colours, <id> tags, format= on android: attributes
  # and a percentage dimen.
  rm -rf "$dir"/res/values-v31 "$dir"/res/color-v31
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item type="dimen" name="\1">\2</item>#g' {} +
  res+=(-S "$dir/res")
done
# Library layouts refer to ids that another library declares.
{
  echo '<resources>'
  cat "$out"/*/R.txt | awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' | sort -u
  echo '</resources>'
} > "$out/ids/values/ids.xml"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -S "$out/ids" -A src/main/assets -I "$FRAMEWORK_RES" -J "$gen" -F target/resources.ap_ \
  --extra-packages "$extra"
