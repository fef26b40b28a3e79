#!/usr/bin/env bash
# Build step run by Maven in generate-sources:
#  1. stages src/main/java, less the files that build-excluded.txt keeps out, into target/staged-src;
#  2. unpacks the AARs onto the class path (target/classes, test AARs into target/test-classes),
#     pointing SmartRefreshLayout's support-library references at AndroidX;
#  3. compiles the resources with Debian's aapt into target/resources.ap_ and writes R for the app,
#     the component library and every library package;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar" "$T/generated-sources/r"

python3 - "$T/staged-src" <<'EOF'
import fnmatch, os, shutil, sys
dst = sys.argv[1]
pats = [l.strip() for l in open('build-excluded.txt') if l.strip() and not l.startswith('#')]
def out(p):
    return any(p == x or (x.endswith('/') and p.startswith(x)) or fnmatch.fnmatchcase(p, x) for x in pats)
keep = set()
for root, _, files in os.walk('src/main/java'):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), 'src/main/java')
        if out(rel):
            continue
        keep.add(rel)
        s, d = os.path.join(root, f), os.path.join(dst, rel)
        if not os.path.exists(d) or open(s, 'rb').read() != open(d, 'rb').read():
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copyfile(s, d)
for root, _, files in os.walk(dst):
    for f in files:
        p = os.path.join(root, f)
        if os.path.relpath(p, dst) not in keep:
            os.remove(p)
EOF

unpack() { # aar dir, classes dir
  local a=$1 n d
  n=$(basename "$a" .aar); d=$T/aar/$n
  if [ ! -f "$d/.done" ] || [ ! -f "$2/.aar-$n" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 2>/dev/null || true; fi
    done
    if [ -d "$d/res" ]; then # three rewrites that aapt1 needs, each keeping the meaning
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/="\@id\//="\@+id\//g' {} +
    fi
    touch "$d/.done" "$2/.aar-$n"
  fi
}
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
# SmartRefreshLayout is built on the support library
if [ -d "$T/classes/com/scwang" ]; then python3 scripts/jetify.py "$T/classes/com/scwang"; fi
for a in "$T"/test-aars/*.aar; do if [ -f "$a" ]; then unpack "$a" "$T/test-classes"; fi; done

RES=(-S src/main/res) PKGS=com.solraren.component
for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
STAMP=$T/aapt.stamp
if [ ! -f "$STAMP" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$T/aars" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
  aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 29 \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
    --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$T/resources.ap_"
  touch "$STAMP"
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.solraren.collage
EOF
