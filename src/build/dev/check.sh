#!/bin/bash
# Usage: check [files...]   javac over the given files (default: all Java sources) with everything else
# on the source path; prints errors. Output in $OUT (default /tmp/check-$$).
OUT=${OUT:-/tmp/check-$$}; mkdir -p $OUT/classes $OUT/r
python3 "$(dirname "$0")/fakeR.py" $OUT/r
ROOT=$(cd "$(dirname "$0")/../../.." && pwd)
# library R classes from the mvn build, app R from fake
LIBR=$OUT/libr; mkdir -p $LIBR
( cd $ROOT/target/generated-sources/r && find . -name R.java ! -path './com/a3733/gamebox/*' ! -path './cn/melsavio/*' ! -path './cn/sharesdk/*' | cpio -pdm $LIBR 2>/dev/null )
SP=$OUT/sp; rm -rf $SP; mkdir -p $SP
# source path: src/main/java less .N.java variants and BK7 $$ViewBinder files
( cd $ROOT/src/main/java && find . -name '*.java' ! -name '*.[0-9].java' ! -name '*$$ViewBinder.java' | cpio -pdm $SP 2>/dev/null )
[ -d $ROOT/stubs ] && ( cd $ROOT/stubs && find . -name '*.java' | cpio -pdm $SP 2>/dev/null )
if [ $# -eq 0 ]; then find $SP $OUT/r -name '*.java' > $OUT/files; else
  for f in "$@"; do f=$(realpath $f); f=${f#$ROOT/src/main/java/}; f=${f#$ROOT/stubs/}; echo $SP/$f; done > $OUT/files; fi
javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -implicit:none -d $OUT/classes \
  -cp "$ROOT/target/classes:$(cat $ROOT/target/cp.txt)" -sourcepath "$SP:$OUT/r:$LIBR" @$OUT/files 2>&1 | sed "s#$SP/##g" > $OUT/errors.txt
grep -c 'error:' $OUT/errors.txt | sed 's/^/errors: /'
echo "log: $OUT/errors.txt"
